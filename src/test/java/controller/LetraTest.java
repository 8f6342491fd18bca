/*
 * Ana plays letters on her own turn. On a 300 spin, A is found twice in JAVA, scoring 600 and
 * keeping the turn. A miss passes the turn. Each play reaches Bia as a Rodada.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import models.Rodada;

import org.junit.Test;

import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;

public class LetraTest {

	@Test
	public void acertoRevelaPontuaEMantemAVezEErroPassa() throws Exception {
		Mesa bia = Mesa.partida();
		Mesa.girar(300);
		Mesa.clicar("A");
		assertEquals("_ A _ A ", Mesa.texto(PainelPalavras.getInstance(), 0));
		assertEquals(600, Jogo.getInstance().getJ1().getPlacar());
		assertEquals("600", Mesa.texto(PainelPlacar.getInstance(), 2));
		assertFalse(Mesa.botao("A").isVisible());
		assertTrue(Mesa.botao("Girar").isEnabled());
		// The Rodada carries spin value, letter count and letter, so the other side can apply the
		// same play.
		Rodada rodada = bia.recebida().getRodada();
		assertEquals(300, rodada.getCasaRoleta());
		assertEquals(2, rodada.getNumeroLetrasEncontradas());
		assertEquals('A', rodada.getLetra());

		Mesa.girar(200);
		// Z is in none of the words. The score is unchanged, the wheel and letters are blocked,
		// and component 3 of PainelPlacar becomes visible.
		Mesa.clicar("Z");
		assertEquals(600, Jogo.getInstance().getJ1().getPlacar());
		assertFalse(Mesa.botao("Girar").isEnabled());
		assertFalse(Mesa.botao("B").isEnabled());
		assertTrue(PainelPlacar.getInstance().getComponent(3).isVisible());
		rodada = bia.recebida().getRodada();
		assertEquals(0, rodada.getNumeroLetrasEncontradas());
		assertEquals('Z', rodada.getLetra());
	}
}
