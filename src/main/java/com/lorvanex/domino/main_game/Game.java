package com.lorvanex.domino.main_game;

import android.content.Intent;

import com.lorvanex.domino.backup.MyApplicationPreferences;
import com.lorvanex.domino.graphics.AGameViews;

import java.util.Random;

public class Game {
	//Constantes
	public static int board_width = 0;
	public static int board_height = 0;
	public static float board_pad = 0;
	public static int radius_ball = 0;
	public static float hole_width = 0;
	public static float radius_hole = 0;
	public static float unite_gameboard = 1;
	public static int compteurBillesCreees = 0;
	public static int hand_height = 0;
	////////////////////////////////////////////
	public static final void setParamsConst(float mBoard_height) {
		// Must run before holes are placed or touches mapped, since every size here starts at 0.
		// Height 617 gives width 1200, unit 1, hole radius 60, ball radius 12, pad 15 and
		// hole_width 150.
		board_height = (int)mBoard_height;
		board_width = (int) (board_height * IGameRunner.DEFAULT_LARGEUR_GAMEBOARD / IGameRunner.DEFAULT_HAUTEUR_GAMEBOARD); //1200 et 617 sont les tailles de l'image de fond du plateau
		unite_gameboard = board_width / IGameRunner.DEFAULT_LARGEUR_GAMEBOARD;//la valeur de toutes les variables sera proportionnelle à cette unité
		radius_hole = unite_gameboard * IGameRunner.DEFAULT_DIAMETRE_CASE / 2; //la taille d'un grand cercle est de 120 par défaut;//le diamètre du cercle vide est le produit de cette unité par 120 et 2;
		radius_ball = (int) (unite_gameboard * 120 / 10);//la taille d'une bille est ici fixe indépendante de la grande roue; sinon on aurait besoin d'un autre calcul. 
		board_pad = IGameRunner.DEFAULT_PAD_GAMEBOARD * unite_gameboard;//le pas de déplacement des cercles dans les largeurs et hauteur du board
		// This is integer division on the int width, so width 1201 still gives 150.
		hole_width = board_width / IGameRunner.NOMBRE_CASES_PAR_LIGNE;//largeur d'un cercle vide en échelle de unité de base
	}
	
	/**
	 * Splits the board into cells of hole_width. Rows 0 and 1 give player 0, rows 2 and 3 give
	 * player 1, and any lower row returns null. The column is not clamped, so x must lie within
	 * the board for a position in 0..15.
	 */
	public static final int [] getPositionInsideBox(float mXcenter, float mYcenter){
		int indiceDown_Up = (int) (mYcenter/hole_width);
		int indiceRight = (int) (mXcenter/hole_width);
		int position = -1;
		int movePlayerId = indiceDown_Up / IGameRunner.NOMBRE_LIGNES_PAR_JOUEUR;
		switch (indiceDown_Up) {
		case 0: //Coté Up, Partie droite
			// Row 0 counts right to left: with hole_width 150, x 320 is column 2 and gives
			// position 5.
			position = 7 - indiceRight;
			break;
		case 1: //Coté Up, Partie gauche
			position = 8 + indiceRight;
			break;
		case 2: //Coté Down, Partie droite inversée
			// Row 2 also runs right to left, from 15: column 2 gives 13 and column 7 gives 8.
			position = 15 - indiceRight;
			break;
		case 3: //Coté Down, Partie gauche inversée
			position = indiceRight;
			break;
		default:
			return null;
		}
		return new int[]{position, movePlayerId};
	}
	
	public static final boolean isInsidePlayer(float mXcenter, float mYcenter, int movePlayerId){
		return insiderPlayer(mXcenter, mYcenter) == movePlayerId;
	}
	

	/**
	 * Same row rule as getPositionInsideBox: rows 0-1 give 0, rows 2-3 give 1, and lower rows give
	 * 2 or more, which matches no player.
	 */
	public static final int insiderPlayer(float mXcenter, float mYcenter) {
		int indiceDown_Up = (int) (mYcenter/hole_width);		
		return indiceDown_Up / IGameRunner.NOMBRE_LIGNES_PAR_JOUEUR;
	}

	////////////////////////////////////////////
	public static final int getContenu(int[] holes_contents){
		int  count= 0;
		for (int i = 0; i < holes_contents.length; i++) {
			count += holes_contents[i];
		}
		return count;
	}
	
	public static final int getContenu(Hole[] holes){
		int  count= 0;
		for (int i = 0; i < holes.length; i++) {
			count += holes[i].getContenu();
		}
		return count;
	}
	
	
	public static final int getContenu(APlayer player){
		return getContenu(player.getHoles());
	}
	
	public static final int getContenuAll(AGameRunner gameRunner){
		int  count= 0;
		for (int  movePlayerId = 0; movePlayerId < IGameRunner.NOMBRE_JOUEUR; movePlayerId++) {
			count += getContenu(gameRunner.getPlayer(movePlayerId));
		}
		return count;
	}
	
	public static final int getContenu(AGameRunner gameRunner, int movePlayerId){
			return getContenu(gameRunner.getPlayer(movePlayerId));
	}
	
	public static final int getContenu(AGameRunner gameRunner){
		// Counts only the player whose turn is running.
		return getContenu(gameRunner, gameRunner.getPlayerId_running());
	}
	
	public static final boolean isEmpty(int[] holes_contents){
		return getContenu(holes_contents)  == 0;
	} 
	
	public static final boolean isEmpty(AGameRunner gameRunner, int movePlayerId){
		return getContenu(gameRunner.getPlayer(movePlayerId))  == 0;
	} 
	
	public static final boolean isEmpty(AGameRunner gameRunner){
		return isEmpty(gameRunner, gameRunner.getPlayerId_running());
	}
	
	public static final boolean isLevelFinished(int level) {
		// True only for the even levels 2, 4, 6 and 8.
		return level <= IGameRunner.TOTAL_OF_LEVELS && level %2 == 0;
	}	
	
	public static final boolean isLevelFinishedIndex(int levelIndex) {
		// The index is zero-based, so indices 1, 3, 5 and 7 are the finished ones.
		return isLevelFinished(levelIndex + 1);
	}	
	
	public static final int getReflexionTime(int levelIndex) {
		// Indices 0..7 share table entries in pairs, so index 5 uses entry 2. Any other index
		// falls back to entry 0.
		return 0 <= levelIndex && levelIndex < IGameRunner.TOTAL_OF_LEVELS ? IGameRunner.GAMME_REFLEXION_TIME[levelIndex / 2] : getDefaultReflexionTime();
	}
	
	public static final int getMovementRate(int choice) {
		// The choice indexes the table directly with no range check.
		return IGameRunner.GAMME_MOVEMENT_RATE[choice];
	}
	
	public static final int getDefaultReflexionTime() {
		return IGameRunner.GAMME_REFLEXION_TIME[IGameRunner.GAMME_REFLEXION_TIME_DEFAULT_INDEX];
	}
	
	public static final int getDefaultMovementRate() {
		// Choice 4 matches the default of 4 read for the move-time extra in createGame(Intent).
		return getMovementRate(IGameRunner.GAMME_MOVEMENT_RATE_DEFAULT_INDEX);
	}
	
	/**
	 * These keys must match the ones read in createGame(Intent). The move rate goes under
	 * "chosen_move_time" and the starter mode under "starter_mode".
	 */
	public static final void saveGameSettingsIntent(Intent options, int chosen_formule, int chosen_player_mode, int chosen_starter_mode, int chosen_level,  int chosen_reflexion_time, int chosen_move_rate, boolean isForNewGame) {
		options.putExtra("com.africa_jeux.games.chosen_formule", chosen_formule);
		options.putExtra("com.africa_jeux.games.chosen_player_mode", chosen_player_mode);
		options.putExtra("com.africa_jeux.games.starter_mode", chosen_starter_mode);
		options.putExtra("com.africa_jeux.games.chosen_level", chosen_level);
		options.putExtra("com.africa_jeux.games.chosen_reflexion_time", chosen_reflexion_time);
		options.putExtra("com.africa_jeux.games.chosen_move_time", chosen_move_rate);
		options.putExtra("com.africa_jeux.games.new_game", isForNewGame);
	}
	
	/**
	 * Missing extras are copied with the same defaults createGame(Intent) uses.
	 */
	public static final void saveGameSettingsIntent(Intent chosen_options, Intent option_to_save) {
		option_to_save.putExtra("com.africa_jeux.games.chosen_formule", chosen_options.getIntExtra("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE));
		option_to_save.putExtra("com.africa_jeux.games.chosen_player_mode", chosen_options.getIntExtra("com.africa_jeux.games.chosen_player_mode", MyApplicationPreferences.DEFAULT_CHOSEN_PLAYER_MODE));
		option_to_save.putExtra("com.africa_jeux.games.starter_mode", chosen_options.getIntExtra("com.africa_jeux.games.starter_mode", MyApplicationPreferences.DEFAULT_CHOSEN_STARTER_MODE));
		option_to_save.putExtra("com.africa_jeux.games.chosen_level", chosen_options.getIntExtra("com.africa_jeux.games.chosen_level", MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL));
		option_to_save.putExtra("com.africa_jeux.games.chosen_reflexion_time", chosen_options.getIntExtra("com.africa_jeux.games.chosen_reflexion_time", MyApplicationPreferences.DEFAULT_CHOSEN_REFLEXION_TIME));
		option_to_save.putExtra("com.africa_jeux.games.chosen_move_time", chosen_options.getIntExtra("com.africa_jeux.games.chosen_move_time", MyApplicationPreferences.DEFAULT_CHOSEN_MOVE_TIME));
		option_to_save.putExtra("com.africa_jeux.games.new_game", chosen_options.getBooleanExtra("com.africa_jeux.games.new_game", false));
	}
	
	  public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_starter_mode, int chosen_level,
				int reflexionTime , int moveTime, AGameViews hostView) {
			return new GameRunner(choosen_formule, chosen_player_mode, chosen_starter_mode, 
					chosen_level, reflexionTime, moveTime, hostView);
		}
		
	
	  public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_starter_mode, int chosen_level,
			AGameViews hostView) {
		return new GameRunner(choosen_formule, chosen_player_mode, chosen_starter_mode, chosen_level,
				 hostView);
	}
	
	public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_starter_mode, int chosen_level) {
		return createGame(choosen_formule, chosen_player_mode, chosen_starter_mode, chosen_level, null);
	}
	
	/**
	 * Overloads without a starter mode pass 0, and those without a view pass null.
	 */
	public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_level,
			 AGameViews hostView) {
		return createGame(choosen_formule, chosen_player_mode, 0, chosen_level,  hostView);
	}

	public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_level ) {
		return createGame(choosen_formule, chosen_player_mode, chosen_level, null);
	}
	
	public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_level,
			int reflexionTime , int moveTime, AGameViews hostView) {
		return createGame(choosen_formule, chosen_player_mode, 0, chosen_level, reflexionTime, moveTime, hostView);
	}
	
	public static final AGameRunner createGame(int choosen_formule, int chosen_player_mode, int chosen_level,
			int reflexionTime , int moveTime) {
		return createGame( choosen_formule, chosen_player_mode, chosen_level, reflexionTime , moveTime, null);
	}
	
	public static final AGameRunner createGame(Intent options, AGameViews hostView) {
		int chosen_reflexion_time = options.getIntExtra("com.africa_jeux.games.chosen_reflexion_time", MyApplicationPreferences.DEFAULT_CHOSEN_REFLEXION_TIME);
		int chosen_move_rate = options.getIntExtra("com.africa_jeux.games.chosen_move_time", MyApplicationPreferences.DEFAULT_CHOSEN_MOVE_TIME);
		int chosen_formule = options.getIntExtra("com.africa_jeux.games.chosen_formule", MyApplicationPreferences.DEFAULT_CHOSEN_FORMULE);
		int chosen_player_mode = options.getIntExtra("com.africa_jeux.games.chosen_player_mode", MyApplicationPreferences.DEFAULT_CHOSEN_PLAYER_MODE);
		int chosen_starter_mode = options.getIntExtra("com.africa_jeux.games.starter_mode", MyApplicationPreferences.DEFAULT_CHOSEN_STARTER_MODE);
		int chosen_level = options.getIntExtra("com.africa_jeux.games.chosen_level", MyApplicationPreferences.DEFAULT_CHOSEN_LEVEL);
		// The stored level is passed on plus one, so a stored 0 reaches the runner as 1.
		return createGame(chosen_formule, chosen_player_mode, chosen_starter_mode, chosen_level + 1,  chosen_reflexion_time, chosen_move_rate, hostView);
	}
	public static final AGameRunner createGame(Intent options) {
		return createGame(options, null);
	}
	
	/**
	 * L'indice suivant des éléments partant d'un coté à un autre
	 * 
	 * @param previous cet indice doit être compris entre 0(inclus) et 15(inclus). En dehors de cet intervale, l'indice est initialisée à zéro.
	 * @return l'indice suivant de cet indice qui est dans le même coté et ne sera jamais égal à lui.
	 */
	public static final int next(int previous) {
		// Wraps 15 to 0, so 7 gives 8, and any out-of-range value gives 0.
		if (previous >= 15 || previous < 0) 
			previous = 0;
		else
			previous++;
			
		return previous;
	}

	/**
	 * L'indice opposé des éléments partant d'un coté à un autre
	 * 
	 * @param pos cet indice doit être compris entre 0(inclus) et 15(inclus). En dehors de cet intervale, l'indice est initialisée à zéro.
	 * @return l'indice opposé de cet indice qui est dans le côté opposée 
	 */
	public static final int getPositionOpposedSide(int pos) {
		// Maps both sides onto 0..7: 0..7 give 7 - pos and 8..15 give pos - 8, so 8 gives 0 and 15
		// gives 7. Out-of-range input gives 0.
		if (pos > 15 || pos < 0) 
			pos = 0;
		else {
			int postion_opposee = -1;
			if (isDownPosition(pos))//pour le coté Down
				postion_opposee = 7 - pos;
			else //pour le coté Up
				postion_opposee = pos - 8;
			pos = postion_opposee;
		}
		return pos;
	}
	
	/**
	 * L'indice opposé des éléments partant d'un coté à un autre
	 * 
	 * @param pos cet indice doit être compris entre 0(inclus) et 15(inclus). En dehors de cet intervale, l'indice est initialisée à zéro.
	 * @return l'indice opposé de cet indice 
	 */
	public static final int opposite(int pos) {
		if (pos > 15 || pos < 0) 
			pos = 0;
		else {
			// Mirrors across the 16 holes: 0 gives 15 and 7 gives 8.
			pos = 15 - pos;
		}
		return pos;
	}
	
	/**
	 * Test si l'index est dans la côté DOWN ou non.
	 * 
	 * @param index
	 * @return vrai si l'index est dans la côté DOWN et faux se non    
	 */
	public static final boolean isDownPosition(int index) {
		return index <= 15 && index >= 0 &&  (index < 8);
	}
	
	/**
	 * Test si l'index est dans la côté UP ou non.
	 * 
	 * @param index
	 * @return vrai si l'index est dans la côté UP et faux se non 
	 */
	public static final boolean isUpPosition(int index) {
		return index <= 15 && index >= 0 &&  (index  >= 8);
	}
	
	/**
	 * L'indice précédent des éléments partant d'un coté à un autre
	 * 
	 * @param next cet indice doit être compris entre 0(inclus) et 15(inclus). En dehors de cet intervale, l'indice est initialisée à zéro.
	 * @return l'indice précédent de cet indice qui est dans le même coté et ne sera jamais égal à lui
	 */
	public static final int previous(int next) {
		// Wraps 0 back to 15, the reverse of next, and out-of-range input gives 0.
		if (next > 15 || next < 0)
			next = 0;
		else
			if (next == 0) next = 15;
			else next--;
		return next;
	}
	
	/**
	 * Pour rechercher une hole contenant plus d'une bille dans le tableau de holes
	 * @param  holes est un tableau de Hole
	 * @return un hole contenant plus d'une bille au hasard si c'est possible, Null sinon  
	 */
	public static final Hole randomFindHole(Hole  [] holes) {
		if(holes == null)
			return null;
		// Only holes with more than one ball are candidates, and each call makes a new Random.
		int [] liste_dispo = new int [holes.length];
		int count = 0;
		for (int i = 0; i < holes.length; i++) {
			if (holes[i].getContenu() > 1) {
				liste_dispo[count] = i;
				count++;
			}
		}
		if (count == 0)
			return null;
		Random r= new Random();
		return holes[liste_dispo[r.nextInt(count)]];
	}
	
	public static final int randomFindHoleIndex(Hole  [] holes) {
		int [] liste_dispo = new int [holes.length];
		int count = 0;
		for (int i = 0; i < holes.length; i++) {
			if (holes[i].getContenu() > 1) {
				liste_dispo[count] = i;
				count++;
			}
		}
		if (count == 0)
			return -1;
		Random r= new Random();
		return liste_dispo[r.nextInt(count)];
	}
	
	public static final int randomFindHolePosition(Hole  [] holes) {
		Hole hole = randomFindHole(holes);
		// Returns the hole's own getPosition(), not its index in the array.
		return hole == null ? -1 : hole.getPosition();
	}
	
	/**
	 * Pour rechercher une hole contenant plus d'une bille parmi les holes du joueur
	 * @param  player est un joueur APlayer
	 * @return la position d'un hole contenant plus d'une bille au hasard si c'est possible, -1 sinon  
	 */
	public static final int randomFindHolePosition(APlayer  player) {
		return player == null ? -1 : randomFindHolePosition(player.getHoles());
	}
	
	public static final int randomFindHoleIndex(APlayer  player) {
		return player == null ? -1 : randomFindHoleIndex(player.getHoles());
	}
	
	public static final int randomFindHolePosition(AGameRunner gameRunner) {
		return gameRunner == null ? -1 : Game.randomFindHolePosition(gameRunner.getPlayerOnTurn());
	}
	
	public static final int [] getArrayContenu(AGameRunner gameRunner){
		if (gameRunner == null) return null;
		// Covers all 32 holes of both players through getHole.
		int [] holesArray = new int [IGameRunner.NOMBRE_CASES_TOTAL];
		for (int i = 0; i < IGameRunner.NOMBRE_CASES_TOTAL; i++) 
			holesArray[i] = gameRunner.getHole(i).getContenu();
		return holesArray;
	}
	
	public static final int [] getArrayContenu(APlayer player){
		if (player == null) return null;
		int [] holesArray = new int [IGameRunner.NOMBRE_CASES_PAR_JOUEUR];
		for (int i = 0; i < IGameRunner.NOMBRE_CASES_PAR_JOUEUR; i++) 
			holesArray[i] = player.getHoles(i).getContenu();
		return holesArray;
	}
	
	/**
	 * Calcul le résultat d'un tour de jeu de mancala.
	 * 
	 * @param player est un tableau d'entiers représentant le nombre de billes dans chaque trous du board de jeu qui revient
	 * @param opponent est un tableau d'entiers représentant le nombre de billes dans chaque trous du board de jeu pour adversaire
	 * @param position est la position du trou dans 'player' dont son indice permettra de prélever toutes les billes dans main à partir de là
	 * @return le nombre total de billes dans les trous de 'player' à la fin du tour
	 */
	public static final int resultTurn(int [] player, int [] opponent, int position) {
		// Works on both arrays in place, so callers pass copies; the wrappers below build fresh
		// arrays from the board. Sowing keeps the player's total, so the result is the starting
		// total plus any captured balls. Example: only hole 3 holds 2; they go to 4 and 5, hole 5
		// was empty, that ball moves on to 6, and the result is 2.
		int resultat = 0;
		int debut = position;
		int courant = position;
		int collect = player[debut];
		player[debut] = 0;
		while (true) {
			if (collect > 0) {//distribution des billes dans player
				courant = Game.next(courant);
				collect--;
				player[courant]++;
				continue;
			}
			// Landing in an empty hole ends the turn and moves that last ball one hole further.
			if (player[courant] == 1) {//la dernière bille tombe dans un trou vide
				player[courant] = 0;
				courant = Game.next(courant);
				player[courant]++;
				for (int i = 0; i < player.length; i++) 
					resultat += player[i];
				return resultat;
			}
			int opp_pos1 = Game.getPositionOpposedSide(courant);//calcul de l'indice opposé de la position du dernier trou
			int opp_pos2 = Game.opposite(opp_pos1);
			// Captures happen only from positions 8..15 and only when both opponent holes hold
			// balls. Landing on 8 takes opponent holes 0 and 15, and sowing restarts from the hole
			// this lap started from.
			if (!isDownPosition(courant) && opponent[opp_pos1] != 0 && opponent[opp_pos2] != 0) {//condition du tir miné
				collect += opponent[opp_pos1];
				opponent[opp_pos1] = 0;
				collect += opponent[opp_pos2];
				opponent[opp_pos2] = 0;
				courant = debut;//re départ du tour à partir du prélèvement
				continue;
			}
			//continue à distribuer à partir du dernier trou
			debut = courant;
			collect = player[courant];
			player[courant] = 0;
		}
	}
	
	public static final int resultTurn(AGameRunner gameRunner, int position, int movePlayerId) {
		return resultTurn(Game.getArrayContenu(gameRunner.getPlayer(movePlayerId)), Game.getArrayContenu(gameRunner.getPlayer(1 - movePlayerId)), position);
	}
	
	public static final int resultTurn(AGameRunner gameRunner, int position) {
		return resultTurn(gameRunner, position, gameRunner.getPlayerId_running());
		}
	
	public static final int [] bestOneTurnIndex(int [] player, int [] opponent){
		int resultat = 0;
		int position = -1;
		for (int i = 0; i < IGameRunner.NOMBRE_CASES_PAR_JOUEUR; i++) {
			// Only holes with more than one ball are tried, each on cloned arrays, and on a tie
			// the later hole wins. With no playable hole the result is {-1, 0}.
			if (player[i] >1) {
				int  total;
				total	= Game.resultTurn(player.clone(), opponent.clone(), i);
				if (total >= resultat) {
					position = i;
					resultat = total;
				}
			}
		}
		return new int[] {position, resultat};
	}
	
	public static final int [] bestOneTurnIndex(AGameRunner gameRunner){
		return bestOneTurnIndex(getArrayContenu(gameRunner.getPlayerOnTurn()),
				getArrayContenu(gameRunner.getPlayer(1 - gameRunner.getPlayerId_running())));
	}
	
	/**
	 * Scores each move as 64 minus the opponent's best total after its reply, and 64 when it has
	 * no reply. Unlike bestOneTurnIndex, the position stays 0 when no hole is playable.
	 */
	public static final int [] bestTwoTurnIndex(int [] player, int [] opponent){
		int resultat = 0;
		int position = 0;
		for (int i = 0; i < IGameRunner.NOMBRE_CASES_PAR_JOUEUR; i++) {
			if (player[i] >1) {
				int  opponentBest;
				int [] joueurTemp = player.clone();
				int [] oppTemp = opponent.clone();
				resultTurn(joueurTemp, oppTemp, i);
				opponentBest = 0;
				for (int j = 0; j < IGameRunner.NOMBRE_CASES_PAR_JOUEUR; j++) {
					if (oppTemp[j] > 1) {
						// Arguments are swapped so the opponent sows and its own total is counted.
						int opponentTotal = resultTurn(oppTemp.clone(), joueurTemp.clone(), j);
						if (opponentTotal >= opponentBest)
							opponentBest = opponentTotal;
					}
				}
				if(IGameRunner.NOMBRE_TOTAL_BILLES - opponentBest >= resultat) {
					position = i;
					resultat =  IGameRunner.NOMBRE_TOTAL_BILLES - opponentBest;
				}
			}
		}
		return new int[] {position, resultat};
	}
	

	public static final int [] bestTwoTurnIndex(AGameRunner gameRunner){
		return bestTwoTurnIndex(getArrayContenu(gameRunner.getPlayerOnTurn()),
				getArrayContenu(gameRunner.getPlayer(1 - gameRunner.getPlayerId_running())));
	}
	
	public static final int [] bestThreeTurnIndex(int [] player, int [] opponent){
		int resultat = 0;
		int position = 0;
		for (int i = 0; i < IGameRunner.NOMBRE_CASES_PAR_JOUEUR ; i++) {
			if (player[i] >1) {
				int  worstFollowUp;
				int [] joueurTemp = player.clone();
				int [] oppTemp = opponent.clone();
				Game.resultTurn(joueurTemp, oppTemp, i);
				// For each move, keeps the lowest of this player's best follow-up totals over all
				// opponent replies, then picks the move whose lowest value is highest. With no
				// reply the value stays 64.
				worstFollowUp = IGameRunner.NOMBRE_TOTAL_BILLES;
				for (int j = 0; j < IGameRunner.NOMBRE_CASES_PAR_JOUEUR ; j++) {
					if (oppTemp[j] > 1) {
						int [] joueurTemp1 = joueurTemp.clone();
						int [] oppTemp1 = oppTemp.clone();
						resultTurn(oppTemp1, joueurTemp1, j);
						int [] followUp = bestOneTurnIndex(joueurTemp1, oppTemp1);
						if (followUp[1] <= worstFollowUp) {
							worstFollowUp = followUp[1];
						}
					}
				}
				if(worstFollowUp >= resultat) {
					position = i;
					resultat = worstFollowUp;
				}
			}
		}
		return new int[] {position, resultat};
	}
		

	public static final int [] bestThreeTurnIndex(AGameRunner gameRunner){
		return bestThreeTurnIndex(getArrayContenu(gameRunner.getPlayerOnTurn()),
				getArrayContenu(gameRunner.getPlayer(1 - gameRunner.getPlayerId_running())));
	}
	
	public static final void clearAllHoles(Hole [] holes) {
		for (int i = 0; i < holes.length; i++) {
			holes[i].clear();
		}
	}

	public static final void setPositionHoles(AGameRunner myGameRunner) {
		// Corner holes sit dx = radius_hole + board_pad in from the edges, and every other hole is
		// placed from the one before it, so corners come first and the loop runs upward. With unit
		// 1, dx is 75 and the step 2 * dx is 150, equal to hole_width, so up hole 0 at x 1125 is
		// in column 7 and maps back to position 0 in getPositionInsideBox.
		float dx = radius_hole + board_pad;
		
		myGameRunner.playerUp().getHoles(0).setCenter(board_width - dx, dx);
		myGameRunner.playerUp().getHoles(8).setCenter(dx, 3 * dx);
		myGameRunner.playerDown().getHoles(0).setCenter(dx, board_height - dx);
		myGameRunner.playerDown().getHoles(8).setCenter(board_width - dx, board_height - 3 * dx);
        
		dx *= 2;
        // Up holes 1..7 step left and 9..15 step right, and down holes do the opposite.
        for (int i = 1; i < 8; i++) {
        	int j  = i + 8;
        	myGameRunner.playerUp().getHoles(i).setCenter(myGameRunner.playerUp().getHoles(i - 1).getXcenter() - dx, myGameRunner.playerUp().getHoles(i - 1).getYcenter());
        	myGameRunner.playerUp().getHoles(j).setCenter(myGameRunner.playerUp().getHoles(j - 1).getXcenter() + dx , myGameRunner.playerUp().getHoles(j - 1).getYcenter());
            
        	myGameRunner.playerDown().getHoles(i).setCenter(myGameRunner.playerDown().getHoles(i - 1).getXcenter() + dx, myGameRunner.playerDown().getHoles(i - 1).getYcenter());
        	myGameRunner.playerDown().getHoles(j).setCenter(myGameRunner.playerDown().getHoles(j - 1).getXcenter() - dx, myGameRunner.playerDown().getHoles(j - 1).getYcenter()); 
        }
    }
	
	/**
	 * Must stay in step with setPositionHoles. Runner sizes are set first, then the holes, then
	 * both hands.
	 */
	public static final void refreshAllHoles(AGameRunner myGameRunner) {
		myGameRunner.setWidth_BOARD(Game.board_width);
		myGameRunner.setHeight(Game.board_height);
		myGameRunner.setRadius_hole(Game.radius_hole);
		float dx = radius_hole + board_pad;
		myGameRunner.playerUp().getHoles(0).refreshAll(board_width - dx, dx);
		myGameRunner.playerUp().getHoles(8).refreshAll(dx, 3 * dx);
		myGameRunner.playerDown().getHoles(0).refreshAll(dx, board_height - dx);
		myGameRunner.playerDown().getHoles(8).refreshAll(board_width - dx, board_height - 3 * dx);
        dx *= 2;
        for (int i = 1; i < 8; i++) {
        	int j  = i + 8;
        	myGameRunner.playerUp().getHoles(i).refreshAll(myGameRunner.playerUp().getHoles(i - 1).getXcenter() - dx, myGameRunner.playerUp().getHoles(i - 1).getYcenter());
        	myGameRunner.playerUp().getHoles(j).refreshAll(myGameRunner.playerUp().getHoles(j - 1).getXcenter() + dx , myGameRunner.playerUp().getHoles(j - 1).getYcenter());
            
        	myGameRunner.playerDown().getHoles(i).refreshAll(myGameRunner.playerDown().getHoles(i - 1).getXcenter() + dx, myGameRunner.playerDown().getHoles(i - 1).getYcenter());
        	myGameRunner.playerDown().getHoles(j).refreshAll(myGameRunner.playerDown().getHoles(j - 1).getXcenter() - dx, myGameRunner.playerDown().getHoles(j - 1).getYcenter()); 
        }
        for (int  movePlayerId = 0; movePlayerId < IGameRunner.NOMBRE_JOUEUR; movePlayerId++) {
        	myGameRunner.getPlayer(movePlayerId).getPlayerHand().refreshAll();
        }
    }
}
