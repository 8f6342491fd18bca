/*
 * Restarts a match both ways. Ana asks and Bia accepts, which is expected to zero the scores,
 * bring back the letters and have Ana send new words. Ana then plays those words out to win.
 * Finally Bia asks twice, and Ana refuses the first request and accepts the second.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JOptionPane;

import org.junit.Test;

import rede.Mensagem;

import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;

public class ReinicioTest {

	@Test
	public void reinicioAceitoLimpaETrocaPalavrasERecusadoAvisa() throws Exception {
		Mesa bia = Mesa.partida();
		Mesa.girar(300);
		Mesa.clicar("A");
		bia.recebida();

		Mesa.menu("Reiniciar partida");
		assertTrue(bia.recebida().praReiniciar());
		// Bia's acceptance reaches Ana, who is expected to answer with fresh words marked
		// reiniciou.
		bia.enviar(new Mensagem("Solicitação aceita, partida será reiniciada", true));
		Mensagem novas = bia.recebida();
		assertTrue(novas.reiniciou());
		assertEquals("0", Mesa.texto(PainelPlacar.getInstance(), 2));
		assertEquals(0, Jogo.getInstance().getJ1().getPlacar());
		assertTrue(Mesa.botao("A").isVisible());
		assertTrue(Mesa.botao("Girar").isEnabled());
		assertTrue(Mesa.texto(PainelPalavras.getInstance(), 0).matches("[_ ]+"));

		// Each distinct letter of the new words is tried once on a 100 spin, so Ana reveals them
		// all and wins.
		String letras = String.join("", novas.getPalavras()).replace(" ", "");
		for (char letra = 'A'; letra <= 'Z'; letra++)
			if (letras.indexOf(letra) >= 0) {
				Mesa.girar(100);
				Mesa.clicar(String.valueOf(letra));
			}
		Mesa.esperarDialogo("Parabéns, Ana, você foi o vencedor da partida!");

		// The confirm dialog for Bia's request gets NO, and Bia is expected to hear of the
		// refusal.
		Mesa.resposta = JOptionPane.NO_OPTION;
		bia.enviar(new Mensagem(true));
		Mesa.esperar(() -> bia.recebidas.stream().anyMatch(m -> "Jogador Ana recusou a solicitação".equals(m.getMensagem())));

		// With YES, Ana clears her side and waits. Bia's words, marked reiniciou, then show UML as
		// three blanks.
		Mesa.resposta = JOptionPane.YES_OPTION;
		bia.enviar(new Mensagem(true));
		Mesa.esperar(() -> bia.recebidas.stream().anyMatch(m -> m.isMensagem() && m.praReiniciar()));
		assertEquals("0", Mesa.texto(PainelPlacar.getInstance(), 2));
		bia.enviar(new Mensagem(new String[] { "UML", "MVC", "JAVA" }, "Bia", true));
		Mesa.esperar(() -> "_ _ _ ".equals(Mesa.texto(PainelPalavras.getInstance(), 0)));
	}
}
