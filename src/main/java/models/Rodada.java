/*
 * Holds one move as a Jogada that can be sent over the network: the roulette value, the number of
 * letters found and the guessed letter.
 */
package models;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Rodada implements Jogada{
	int casaRoleta;
	int numeroLetrasEncontradas;
	char letra;
	
	public Rodada(int casaRoleta, int numeroLetrasEncontradas, char letra) {
		this.casaRoleta = casaRoleta;
		this.numeroLetrasEncontradas = numeroLetrasEncontradas;
		this.letra = letra;
	}
	
	public Rodada (int valorCasa) {
		this.casaRoleta = valorCasa;
	}	
	
	/**
	 * Fields keep their defaults, so casa and hits are 0 and the letter is char 0, which passaVez
	 * in Jogo treats as no letter chosen.
	 */
	public Rodada() {
		
	}

	public int getCasaRoleta() {
		return casaRoleta;
	}

	public void setCasaRoleta(int casaRoleta) {
		this.casaRoleta = casaRoleta;
	}

	public char getLetra() {
		return letra;
	}

	public void setLetra(char letra) {
		this.letra = letra;
	}

	public int getNumeroLetrasEncontradas() {
		return numeroLetrasEncontradas;
	}

	public void setNumeroLetrasEncontradas(int numeroLetrasEncontradas) {
		this.numeroLetrasEncontradas = numeroLetrasEncontradas;
	}

	public boolean trataMensagem(String mensagem) {
		return false;
	}
}
