/*
 * Stand-in for the network client library, which is not available. Proxy.conectar declares it
 * because its callers catch it; this stand-in reads no settings file, so it never throws it.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class ArquivoMultiplayerException extends Exception {
}
