/*
 * Static constants shared across the app: package-qualified string keys, integer result and
 * request codes, two locale arrays, and sum helpers over int arrays.
 */
package com.lorvanex.domino.utile;

import java.util.Locale;

public class MesConstantes {
		
	
	public static final String DELAI_MACHINE = "com.lorvanex.domino.delai_machine";
	public static final String THEME_BOARD = "com.lorvanex.domino.themeboard";
	public static final String FORMULE_JEU = "com.lorvanex.domino.formule_jeu";
	public static final String CHOIX_JOUEURS = "com.lorvanex.domino.nbre_joueurs";
	public static final String LANGAGE = "com.lorvanex.domino.langage";
	public static final String NIVEAU = "com.lorvanex.domino.niveau";
	public static final String DELAI_REFLEXION = "com.lorvanex.domino.delai_reflexion";
	public static final String DELAI_MOUVEMENT = "com.lorvanex.domino.delai_mouvement";
	

	public static final int RESULTCODE_HOME = 1;
	public static final int RESULTCODE_RESULTS_ACTIVITY  = 3001;
	
	public static final int RESULTCODE_LANGAGE  = 1001;
	public static final int RESULTCODE_FORMULEJEU  = 1002;

	public static final int RESULTCODE_THEME  = 2001;
	public static final int RESULTCODE_BANKING  = 2002;
	
	public static final int RESULTCODE_DEMOACTIVITY  = 4001;
	public static final int RESULTCODE_GAMEBOARDACTIVITY  = 5001;
	public static final int RESULTCODE_REGLES_JEU  = 6001;

	public static final int RESULTCODE_SETTINGS_ACTIVITY = 7001;
	public static final int RESULTCODE_NIVEAU  = 7002;
	public static final int RESULTCODE_TYPEJOUEUR  = 7003;
	
	public static final int REQUESTCODE_SETTINGS_ACTIVITY = 1;
	public static final int REQUESTCODE_NIVEAU = 2;
	public static final int REQUESTCODE_TYPEJOUEUR = 3;
	public static final int REQUESTCODE_REGLES_JEU = 4;
	public static final int REQUESTCODE_ADJI= 5;
	public static final int REQUESTCODE_LANGAGE = 6;
	

	
	/**
	 * Thirteen locales; some entries are built from bare language codes.
	 */
	public static final Locale[] LOCALES = {Locale.ENGLISH, Locale.GERMAN,
			new Locale("es"),  Locale.FRENCH,
			Locale.ITALIAN, Locale.JAPANESE, new Locale("ko"),
			new Locale("pt"), new Locale("ru"), new Locale("sv"),
			new Locale("vi"), new Locale("ar"), Locale.CHINESE};
	
	public static final Locale[] MYLOCALE = {Locale.FRENCH, Locale.ENGLISH}; 
	/**
	 * Sums n_element values from index start, and returns -1 when start + n_element runs past the
	 * array. Example: {1, 2, 3, 4} with start 1 and n_element 2 gives 2 + 3 = 5. A negative
	 * n_element gives 0, and a negative start throws ArrayIndexOutOfBoundsException.
	 */
	public static int somme(int[] tableau, int start, int n_element) {
		int end = start + n_element;
		if (end > tableau.length)
			return -1;

		int somme = 0;
		for (int i=start; i<end; ++i) {
			somme += tableau[i];
		}
		return somme;
	}

	/**
	 * Sums from start to the last element. A start beyond the length gives 0, because the count
	 * turns negative.
	 */
	public static int somme(int[] tableau, int start) {
		return somme(tableau, start, tableau.length-start);
	}

	public static int somme(int[] tableau) {
		return somme(tableau, 0, tableau.length);
	}


}
