/*
 * Stand-in for the network client library, which is not available: the listener that Proxy calls
 * for what arrives from the server.
 */
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

	void receberJogada(Jogada jogada);

	void receberMensagem(String mensagem);

	void iniciarNovaPartida(Integer posicao);

	void finalizarPartidaComErro(String mensagem);

	void tratarConexaoPerdida();

	void tratarPartidaNaoIniciada(String mensagem);
}
