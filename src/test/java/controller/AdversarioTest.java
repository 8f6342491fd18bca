/*
 * Plays the opponent's side of a match. Ana's spin of 0 hands Bia the turn, and Bia's moves then
 * arrive as Mensagem objects. They are handled on the Swing thread, so the test waits on the
 * window rather than checking at once.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import models.Rodada;

import org.junit.Test;

import rede.Mensagem;

import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;

public class AdversarioTest {

	@Test
	public void rodadaDoAdversarioPontuaRevelaEDevolveAVezNoErro() throws Exception {
		Mesa bia = Mesa.partida();
		// A spin of 0 sends a Rodada to Bia; recebida takes it off her queue so later checks see
		// only newer messages.
		Mesa.girar(0);
		bia.recebida();
		bia.enviar(new Mensagem(new Rodada(500, 2, 'A')));
		Mesa.esperar(() -> "_ A _ A ".equals(Mesa.texto(PainelPalavras.getInstance(), 0)));
		assertEquals("1000", Mesa.texto(PainelPlacar.getInstance(), 5));
		assertEquals(1000, Jogo.getInstance().getJ2().getPlacar());
		assertFalse(Mesa.botao("A").isVisible());
		assertFalse(Mesa.botao("Girar").isEnabled());

		// A -1 spin from Bia is expected to wipe her score, 1000 back to 0, and give Ana the turn.
		bia.enviar(new Mensagem(new Rodada(-1, 0, 'Ç')));
		Mesa.esperar(() -> Mesa.botao("Girar").isEnabled());
		assertEquals("0", Mesa.texto(PainelPlacar.getInstance(), 5));
		assertEquals(0, Jogo.getInstance().getJ2().getPlacar());

		Mesa.girar(0);
		bia.recebida();
		// 400 with none found: Z is still erased and Bia's score stays 0.
		bia.enviar(new Mensagem(new Rodada(400, 0, 'Z')));
		Mesa.esperar(() -> Mesa.botao("Girar").isEnabled());
		assertFalse(Mesa.botao("Z").isVisible());
		assertEquals("0", Mesa.texto(PainelPlacar.getInstance(), 5));
	}
}
