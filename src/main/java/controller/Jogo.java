/*
 * Runs one side of a two-player word-guessing game as a single shared instance. Three words are
 * drawn when the instance is created. gerarCasa draws a roulette value into the current round, and
 * contaLetras scores j1's guessed letter at the value read from the roulette panel times the
 * number of hits. Moves are kept in the shared rodada field and sent through the main window,
 * while efetuarJogada applies a given round to j2 on the panels. passaVez swaps both players' turn
 * flags and blocks the roulette.
 */
package controller;

import dados.GeradorCasas;
import dados.GeradorPalavras;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import models.Jogador;
import models.Rodada;

import view.janelas.JanelaPrincipal;
import view.paineis.PainelLetras;
import view.paineis.PainelPalavras;
import view.paineis.PainelPlacar;
import view.paineis.PainelRoleta;

public class Jogo {
	String[] palavras;
	Jogador j1, j2;
	private Rodada rodada = new Rodada();
	GeradorPalavras geradorPalavra = new GeradorPalavras();
	GeradorCasas geradorCasa = new GeradorCasas();
	private static Jogo jogo = new Jogo();

	public static Jogo getInstance() {
		return jogo;
	}

	private Jogo() {
		palavras = geradorPalavra.geraPalavras();
	}

	/**
	 * Only j1 is named from the dialog; a cancelled dialog gives null, which is replaced by
	 * "Jogador 1". j2 is created with no name here.
	 */
	public void criaJogadores() {
		j1 = new Jogador();
		j2 = new Jogador();
		j1.setNome(JOptionPane.showInputDialog("Digite seu nome: "));
		if (j1.getNome() == null)
			j1.setNome("Jogador 1");
		PainelPlacar.getInstance().setNomeJogador1(j1.getNome());
	}
	
	public Jogador getJ1() {
		return j1;
	}

	public void setJ1(Jogador jogador) {
		j1 = jogador;
	}

	public Jogador getJ2() {
		return j2;
	}

	public void setJ2(Jogador jogador) {
		j2 = jogador;
	}
	
	public String[] getPalavras() {
		return palavras;
	}

	public void setPalavras(String[] palavras) {
		this.palavras = palavras;
	}

	/**
	 * Applies a round to j2. Hits score casa times hits (casa 300 with 2 hits gives 600) and
	 * reveal the letter. With no hits, a casa of -1 wipes j2's score, and the roulette is
	 * unblocked either way.
	 */
	public void efetuarJogada(Rodada rodada) {
		int numeroLetras = rodada.getNumeroLetrasEncontradas();
		int casa = rodada.getCasaRoleta();
		char letra = rodada.getLetra();
		
		PainelRoleta.getInstance().setLabel(casa);
		PainelLetras.getInstance().apagarLetra(letra);
		if (numeroLetras > 0) {
			j2.pontuar(casa * numeroLetras);
			PainelPlacar.getInstance().pontuar(j2.getPlacar(), false);
			PainelPalavras.getInstance().substituir(letra);
		} else {
			if (casa == -1) {
				j2.setPlacar(0);
				PainelPlacar.getInstance().pontuar(j2.getPlacar(), false);
			}
			PainelPlacar.getInstance().atualiza();
			PainelRoleta.getInstance().unblock();
		}
	}
	
	public void passaVez(boolean veioDoPerdeTudo) {
		if (j1.isVez()) {
			j1.setVez(false);
			j2.setVez(true);
		} else {
			j2.setVez(false);
			j1.setVez(true);
		}
		// Hits are zeroed so the receiver scores nothing. 'Ç' fills in the letter after a loss of
		// everything, or when none was chosen (char 0).
		rodada.setNumeroLetrasEncontradas(0);
		if (veioDoPerdeTudo) {
			rodada.setCasaRoleta(-1);
			rodada.setLetra('Ç');
		} else if(rodada.getLetra() == 0) {
			rodada.setLetra('Ç');
		}

		PainelRoleta.getInstance().block();
		JanelaPrincipal.getInstance().enviaRodada(rodada);
	}
	
	/**
	 * The field's round is sent, then replaced by a fresh one so the next move starts with no
	 * casa, hits or letter.
	 */
	public void enviaJogada(Rodada rodada) {
		JanelaPrincipal.getInstance().enviaRodada(this.rodada);
		this.rodada = new Rodada();
	}

	public int gerarCasa() {
		getRodada().setCasaRoleta(geradorCasa.gerarCasa());
		return getRodada().getCasaRoleta();
	}

	/**
	 * passaVez(true) marks the round with casa -1, so efetuarJogada zeroes j2 for this same loss.
	 */
	public void perdeTudo() {
		j1.setPlacar(0);
		PainelPlacar.getInstance().pontuar(j1.getPlacar(), true);
		PainelRoleta.getInstance().block();
		passaVez(true);
	}

	/**
	 * Positions of letra in all three words go into one list, so indices from different words can
	 * repeat, and its size is the total number of hits. For 'A' with JAVA, UML and MVC the list is
	 * [1, 3], so a casa of 300 gives j1 600. A miss passes the turn; a hit reopens the roulette
	 * and sends the round.
	 */
	public List<Integer> contaLetras(char letra) {
		PainelLetras.getInstance().block();
		PainelRoleta.getInstance().block();
		getRodada().setCasaRoleta(PainelRoleta.getInstance().getCasa());
		getRodada().setLetra(letra);
		List<Integer> lista = new ArrayList<Integer>();
		for (int i = 0; i < palavras[0].length(); i++) {
			if (palavras[0].charAt(i) == letra)
				lista.add(i);
		} 
		for (int i = 0; i < palavras[1].length(); i++) {
			if (palavras[1].charAt(i) == letra)
				lista.add(i);
		} 
		for (int i = 0; i < palavras[2].length(); i++) {
			if (palavras[2].charAt(i) == letra)
				lista.add(i);
		}
		getRodada().setNumeroLetrasEncontradas(lista.size());
		pontuar(lista.size());
		PainelPlacar.getInstance().pontuar(j1.getPlacar(), lista.size() == 0);
		if (getRodada().getNumeroLetrasEncontradas() == 0)
			passaVez(false);		
		else {
			PainelRoleta.getInstance().unblock();
			enviaJogada(rodada);
		}
		PainelPalavras.getInstance().substituir(letra);
		return lista;
	}

	/**
	 * Casas 0 and -1 score nothing; any other casa scores its value once per occurrence.
	 */
	public void pontuar(int numeroOcorrencias) {
		if (getRodada().getCasaRoleta() != 0 && getRodada().getCasaRoleta() != -1)
			j1.pontuar(numeroOcorrencias * getRodada().getCasaRoleta());
	}
	
	public void declaraVencedor() {
		JOptionPane.showMessageDialog(JanelaPrincipal.getInstance(), "Teste");
		PainelRoleta.getInstance().block();
		PainelLetras.getInstance().block();
		if (j1.getPlacar() > j2.getPlacar())
			JOptionPane.showMessageDialog(JanelaPrincipal.getInstance(), "Parabéns, " + j1.getNome() + ", você foi o vencedor da partida!");
		else if (j1.getPlacar() < j2.getPlacar())
			JOptionPane.showMessageDialog(JanelaPrincipal.getInstance(), "Desculpe, mas o vencedor dessa partida foi o " + j2.getNome());
		else
			JOptionPane.showMessageDialog(JanelaPrincipal.getInstance(), "O jogo deu empate!");	
	}

	public void novaRodada(int vez) {
		if (vez == 1)
			setRodada(new Rodada());
		else
			setRodada(new Rodada());
	}
	
	public Rodada getRodada() {
		return rodada;
	}

	public void setRodada(Rodada rodada) {
		this.rodada = rodada;
	}
	
	public String[] gerarPalavras() {
		this.palavras = geradorPalavra.geraPalavras();
		return palavras;
	}

	/**
	 * Clears the panels but keeps the current words; gerarPalavras is what draws new ones.
	 */
	public String[] reiniciarPartida() {
		PainelPalavras.getInstance().blank();
		PainelRoleta.getInstance().blank();
		PainelLetras.getInstance().reset();
		PainelPlacar.getInstance().zerar();
		return palavras;
	}
}
