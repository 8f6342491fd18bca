/*
 * Stand-in for the network client library, which is not available: thrown when a command needs a match and there is none.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class NaoJogandoException extends Exception {

	public NaoJogandoException() {
		super("Você não está jogando uma partida");
	}
}
