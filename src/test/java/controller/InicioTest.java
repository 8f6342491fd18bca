/*
 * Opens the window with the name dialog cancelled. It checks that all four panels show, that the
 * player is named Jogador 1, and that the wheel and letters start blocked.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import view.paineis.PainelLetras;
import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;
import view.paineis.PainelRoleta;

public class InicioTest {

	@Test
	public void janelaMostraOsPaineisEONomeCanceladoViraJogador1() throws Exception {
		// null as resposta cancels the name input dialog.
		Mesa.abrir(null);
		assertTrue(PainelPlacar.getInstance().isShowing());
		assertTrue(PainelPalavras.getInstance().isShowing());
		assertTrue(PainelRoleta.getInstance().isShowing());
		assertTrue(PainelLetras.getInstance().isShowing());
		assertEquals("Jogador 1", Jogo.getInstance().getJ1().getNome());
		assertFalse(Mesa.botao("Girar").isEnabled());
		assertFalse(Mesa.botao("A").isEnabled());
	}
}
