/*
 * Ana reveals every letter but C, then the letter Bia reveals must end the match with the draw
 * dialog and block play.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import models.Rodada;

import org.junit.Test;

import rede.Mensagem;

public class VencedorTest {

	@Test
	public void ultimaLetraDeclaraOVencedor() throws Exception {
		Mesa bia = Mesa.partida();
		Mesa.dialogos.clear();
		for (String letra : new String[] { "J", "A", "V", "U", "M", "L" }) {
			Mesa.girar(100);
			Mesa.clicar(letra);
			bia.recebida();
		}
		// No dialog yet, since C is still hidden.
		assertTrue(Mesa.dialogos.isEmpty());
		Mesa.girar(0);
		bia.recebida();
		// Bia's 900 spin finds C once and completes MVC.
		bia.enviar(new Mensagem(new Rodada(900, 1, 'C')));
		Mesa.esperarDialogo("O jogo deu empate!");
		assertFalse(Mesa.botao("Girar").isEnabled());
		assertFalse(Mesa.botao("B").isEnabled());
	}
}
