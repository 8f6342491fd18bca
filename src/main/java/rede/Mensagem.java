/*
 * Wraps one of six kinds of network payload as a Jogada: a round, the word set with the sender's
 * name and a restart mark, a name alone, a restart request, a text reply with a restart flag, or
 * nothing. The kind can be read only from which field is non-null or true, checked through the has
 * and is methods.
 */
package rede;

import br.ufsc.inf.leobr.cliente.Jogada;

import models.Rodada;

public class Mensagem implements Jogada {
	Rodada rodada;
	String[] palavras;
	String nomeJogador;
	private boolean praReiniciar;
	private boolean reiniciou;
	private String mensagem;

	public Rodada getRodada() {
		return rodada;
	}

	public String[] getPalavras() {
		return palavras;
	}

	public String getNomeJogador() {
		return nomeJogador;
	}

	public Mensagem(Rodada rodada) {
		this.rodada = rodada;
	}

	public Mensagem(String nome) {
		this.nomeJogador = nome;
	}

	public Mensagem(String[] palavras, String nomeJogador, boolean reiniciou) {
		this.palavras = palavras;
		this.nomeJogador = nomeJogador;
		this.reiniciou = reiniciou;
	}

	public Mensagem() {

	}

	public Mensagem(boolean praReiniciar) {
		this.praReiniciar = praReiniciar;
	}

	public boolean isMensagem() {
		if (mensagem != null)
			return true;
		else
			return false;
	}

	/**
	 * Used for replies to a restart request; here praReiniciar true means the request was
	 * accepted.
	 */
	public Mensagem(String mensagem, boolean praReiniciar) {
		this.mensagem = mensagem;
		this.praReiniciar = praReiniciar;
	}

	public boolean praReiniciar() {
		return praReiniciar;
	}

	public boolean hasRodada() {
		if (rodada != null)
			return true;
		else
			return false;
	}

	public boolean hasPalavras() {
		if (palavras != null)
			return true;
		else
			return false;
	}

	public boolean hasNomeJogador() {
		if (nomeJogador != null)
			return true;
		else
			return false;
	}

	public String getMensagem() {
		return mensagem;
	}

	public boolean reiniciou() {
		return reiniciou;
	}
}
