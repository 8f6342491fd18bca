/*
 * Stand-in for the network client library, which is not available: thrown when connecting while already connected.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class JahConectadoException extends Exception {

	public JahConectadoException() {
		super("Você já está conectado ao servidor");
	}
}
