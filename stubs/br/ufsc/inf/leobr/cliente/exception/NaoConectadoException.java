/*
 * Stand-in for the network client library, which is not available: thrown when a command needs a connection and there is none.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class NaoConectadoException extends Exception {

	public NaoConectadoException() {
		super("Você não está conectado ao servidor");
	}
}
