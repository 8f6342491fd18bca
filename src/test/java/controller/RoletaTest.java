/*
 * Checks what each kind of spin does on Ana's turn. 0 passes the turn with letter 'Ç', -1 wipes
 * the score and passes. A positive value blocks the wheel and opens the letters.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import models.Rodada;

import org.junit.Test;

import rede.Mensagem;

import view.paineis.PainelPlacar;

public class RoletaTest {

	@Test
	public void zeroPassaAVezMenosUmZeraOPlacarEValorLiberaAsLetras() throws Exception {
		Mesa bia = Mesa.partida();
		Mesa.girar(0);
		Rodada rodada = bia.recebida().getRodada();
		assertEquals(0, rodada.getCasaRoleta());
		assertEquals('Ç', rodada.getLetra());
		assertFalse(Mesa.botao("Girar").isEnabled());
		assertTrue(PainelPlacar.getInstance().getComponent(3).isVisible());

		// Bia's own 0 spin hands the turn back to Ana.
		bia.enviar(new Mensagem(new Rodada(0, 0, 'Ç')));
		Mesa.esperar(() -> Mesa.botao("Girar").isEnabled());
		// A score is set directly so the -1 spin has something to wipe: 500 becomes 0.
		Jogo.getInstance().getJ1().setPlacar(500);
		Mesa.girar(-1);
		rodada = bia.recebida().getRodada();
		assertEquals(-1, rodada.getCasaRoleta());
		assertEquals(0, rodada.getNumeroLetrasEncontradas());
		assertEquals(0, Jogo.getInstance().getJ1().getPlacar());
		assertEquals("0", Mesa.texto(PainelPlacar.getInstance(), 2));
		assertFalse(Mesa.botao("Girar").isEnabled());

		bia.enviar(new Mensagem(new Rodada(0, 0, 'Ç')));
		Mesa.esperar(() -> Mesa.botao("Girar").isEnabled());
		assertFalse(Mesa.botao("A").isEnabled());
		// After a 300 spin the letters open and the wheel stays blocked until a letter is chosen.
		Mesa.girar(300);
		assertTrue(Mesa.botao("A").isEnabled());
		assertFalse(Mesa.botao("Girar").isEnabled());
	}
}
