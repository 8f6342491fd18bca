/*
 * Walks the connection path from Ana's menu, with each failure seen as its dialog text. A match is
 * then started twice. First Ana asks and is position 1, so she sends the words. Then Bia asks, so
 * Ana is position 2 and receives them.
 */
package controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rede.Mensagem;

import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;

public class ConexaoTest {

	@Test
	public void conectaEIniciaPartidaComoPrimeiroEComoSegundo() throws Exception {
		Mesa.abrir("Ana");
		// Without a connection, starting is refused with the NaoConectadoException text.
		Mesa.menu("Iniciar partida");
		Mesa.esperarDialogo("Você não está conectado ao servidor");
		Mesa.resposta = "localhost";
		// The port was only reserved and closed by abrir, so nothing listens yet and connecting
		// fails.
		Mesa.menu("Conectar");
		Mesa.esperarDialogo("Não foi possível conectar ao servidor");

		Mesa.servidor();
		Mesa.menu("Conectar");
		Mesa.menu("Iniciar partida");
		// Only Ana is connected, and a match needs two players.
		Mesa.esperarDialogo("Não há jogadores suficientes conectados para iniciar a partida");

		Mesa bia = Mesa.adversario("Bia");
		// Fixed words let the masked text be checked: JAVA shows as four blanks.
		Jogo.getInstance().setPalavras(new String[] { "JAVA", "UML", "MVC" });
		Mesa.menu("Iniciar partida");
		Mensagem palavras = bia.recebida();
		assertEquals(Integer.valueOf(2), bia.posicao);
		assertArrayEquals(new String[] { "JAVA", "UML", "MVC" }, palavras.getPalavras());
		assertEquals("Ana", palavras.getNomeJogador());
		assertEquals("_ _ _ _ ", Mesa.texto(PainelPalavras.getInstance(), 0));
		assertTrue(Mesa.botao("Girar").isEnabled());

		// Bia asks for two players, so the server makes her position 1 and Ana position 2.
		bia.proxy.iniciarPartida(2);
		Mesa.esperar(() -> bia.posicao == 1);
		// reiniciou false marks a new match, so Ana answers with a message carrying only her name.
		bia.enviar(new Mensagem(new String[] { "SOFTWARE", "UML", "MVC" }, "Bia", false));
		Mensagem nome = bia.recebida();
		assertEquals("Ana", nome.getNomeJogador());
		assertFalse(nome.hasPalavras());
		assertEquals("Bia", Jogo.getInstance().getJ2().getNome());
		// Component 4 of PainelPlacar is the label with the opponent's name.
		assertEquals("Bia", ((javax.swing.JLabel) PainelPlacar.getInstance().getComponent(4)).getText());
		assertEquals("SOFTWARE", Jogo.getInstance().getPalavras()[0]);
		assertEquals("_ _ _ _ _ _ _ _ ", Mesa.texto(PainelPalavras.getInstance(), 0));
		assertFalse(Mesa.botao("Girar").isEnabled());
	}
}
