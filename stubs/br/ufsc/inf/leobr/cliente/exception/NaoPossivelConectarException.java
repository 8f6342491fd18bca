/*
 * Stand-in for the network client library, which is not available: thrown when the server can not be reached.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class NaoPossivelConectarException extends Exception {

	public NaoPossivelConectarException() {
		super("Não foi possível conectar ao servidor");
	}
}
