package models;

/**
 * A player of the match: the name shown on the scoreboard, whether it is this player's turn and
 * the score.
 */
public class Jogador {
	String nome;
	boolean vez;
	int placar;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public boolean isVez() {
		return vez;
	}

	public void setVez(boolean vez) {
		this.vez = vez;
	}

	public int getPlacar() {
		return placar;
	}

	public void setPlacar(int placar) {
		this.placar = placar;
	}

	/**
	 * Adds to the score, e.g. 300 × 2 letters adds 600.
	 */
	public void pontuar(int pontos) {
		placar += pontos;
	}
}
