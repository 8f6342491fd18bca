/*
 * Draws a roulette value uniformly from 14 slots, rebuilding the table before each draw.
 */
package dados;

public class GeradorCasas {
	int[] casas;

	public int gerarCasa() {
		atualizaCasas();
		return escolheCasa();
	}

	public int escolheCasa() {
		int indice = (int) (Math.random() * casas.length);
		return casas[indice];
	}

	/**
	 * Slot 10 keeps Java's default 0, so three of the 14 slots give 0 and one gives -1.
	 */
	public void atualizaCasas() {
		casas = new int[14];
		casas[0] = 0;
		casas[1] = 100;
		casas[2] = 200;
		casas[3] = 300;
		casas[4] = -1;
		casas[5] = 400;
		casas[6] = 0;
		casas[7] = 500;
		casas[8] = 600;
		casas[9] = 700;
		casas[11] = 800;
		casas[12] = 900;
		casas[13] = 1000;
	}
}
