/*
 * Picks three entries at random from a fixed list of twenty terms, rebuilding the list before each
 * pick.
 */
package dados;

public class GeradorPalavras {
	protected String palavras[];

	public String[] geraPalavras() {
		atualizaPalavras();
		return escolhePalavras();
	}

	/**
	 * Redraws until the three indices differ, so the list needs at least three entries for the
	 * loop to end. Distinct indices do not mean distinct words, since SEQUENCIA sits at both 3 and
	 * 12.
	 */
	private String[] escolhePalavras() {
		int posA, posB, posC;
		do {
			posA = (int) (Math.random() * palavras.length);
			posB = (int) (Math.random() * palavras.length);
			posC = (int) (Math.random() * palavras.length);
		
		} while ((posA == posB) || (posA == posC) || (posB == posC));
		String[] resposta = new String[3];
		resposta[0] = palavras[posA];
		resposta[1] = palavras[posB];
		resposta[2] = palavras[posC];
		return resposta;
	}
	
	private void atualizaPalavras() {
		palavras = new String[20];
		palavras[0] = "CLASSES";
		palavras[1] = "GERAL DE INTERACAO";
		palavras[2] = "CASOS DE USO";
		palavras[3] = "SEQUENCIA";
		palavras[4] = "ATIVIDADES";
		palavras[5] = "ESTADOS";
		palavras[6] = "ALGORITIMO";
		palavras[7] = "DIAGRAMA";
		palavras[8] = "MVC";
		palavras[9] = "COMPONENTES";
		palavras[10] = "JAVA";
		palavras[11] = "UML";
		palavras[12] = "SEQUENCIA";
		palavras[13] = "EXECUTAVEL";
		palavras[14] = "INTERFACE";
		palavras[15] = "MODELAGEM";
		palavras[16] = "SOFTWARE";
		palavras[17] = "ECLIPSE";
		palavras[18] = "NETBEANS";
		palavras[19] = "VISUAL PARADIGM";
	}
}
