/*
 * Checks that ending or leaving a match blocks play on the other side, and that a second
 * Desconectar finds no connection.
 */
package controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EncerramentoTest {

	@Test
	public void encerrarEDesconectarAvisamEBloqueiamOOutroLado() throws Exception {
		Mesa bia = Mesa.partida();
		Mesa.menu("Encerrar partida");
		Mesa.esperar(() -> bia.avisos.contains("O jogador Ana encerrou a partida"));
		assertFalse(Mesa.botao("Girar").isEnabled());

		Mesa.menu("Iniciar partida");
		bia.recebida();
		Mesa.girar(300);
		assertTrue(Mesa.botao("B").isEnabled());
		// Bia leaves the server, which tells Ana; her letter buttons are then expected to be
		// blocked.
		bia.proxy.desconectar();
		Mesa.esperarDialogo("O jogador Bia saiu da partida");
		Mesa.esperar(() -> !Mesa.botao("B").isEnabled());

		Mesa.menu("Desconectar");
		// The first click closed the socket, so this one finds none.
		Mesa.menu("Desconectar");
		Mesa.esperarDialogo("Você não está conectado ao servidor");
	}
}
