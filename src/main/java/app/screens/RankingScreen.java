/*
 * Shows the high-score table. The constructor loads the saved scores and an ordering of score
 * slots, and resets the session. build() then lays out five rows of rank, name and money, with
 * background images and two buttons. When GameConfig.gameFinished is set, build() also adds
 * fireworks, a spinning ring, the player's figure and shirt, shifts the table right, and
 * highlights rows matching the final money. The back key, the B key and the back button return to
 * the online or local screen, while the continue button goes to the menu.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.draretec.Game;
import app.scene.AnimatedSprite;
import app.ui.ActionButton;
import app.model.PlayerColor;
import app.util.Layout;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class RankingScreen extends BaseScreen2
{
	/**
	 * Slot numbers in display order, each passed to getAssetName and getPrizeText; build reads
	 * indexes 0 to 4, so the list needs at least five entries.
	 */
	private ArrayList<Integer> placements;
	
	
	
	public RankingScreen(final Game game)
	{
		super(game);
		
		
		// Load highscore data.
		Prefs.loadHighscores();
		
		
		// Read only after loadHighscores so the ordering reflects the freshly loaded data.
		placements = Prefs.getHighscoreNames();
		
		
		game.getSession().reset();
	}
	
	
	
	private void leaveScreen()
	{
		// The overlay is hidden before the screen change so it does not stay visible over the next
		// screen.
		game.getOverlay().hide();
		
		
		// Leave immediately.
		game.changeScreen((GameConfig.online ? new OnlineScreen(game) : new LocalScreen(game)));
	}
	
	
	
	/**
	 * Maps slot 1 to 5 onto the stored name for that slot; any other value falls through the
	 * switch and yields an empty string.
	 */
	private String getAssetName(int n)
	{
		String output = "";
		
		switch (n)
		{
			case 1: output = Prefs.highscoreName1; break;
			case 2: output = Prefs.highscoreName2; break;
			case 3: output = Prefs.highscoreName3; break;
			case 4: output = Prefs.highscoreName4; break;
			case 5: output = Prefs.highscoreName5; break;
		}
		
		
		return output;
	}
	
	
	
	/**
	 * Formats the stored score of a slot with a dollar sign, e.g. slot 2 holding 1500 gives
	 * "$1500"; a slot outside 1 to 5 gives "$0".
	 */
	private String getPrizeText(int n)
	{
		long money = 0;
		
		switch (n)
		{
			case 1: money = Prefs.highscoreScore1; break;
			case 2: money = Prefs.highscoreScore2; break;
			case 3: money = Prefs.highscoreScore3; break;
			case 4: money = Prefs.highscoreScore4; break;
			case 5: money = Prefs.highscoreScore5; break;
		}
		
		
		return ("$" + money);
	}
	
	
	
	private void addSparkles()
	{
		if (GameConfig.gameFinished)
		{
			// Eight sprites, each given its index as stage before updatePosition runs; indexes 0,
			// 2, 5 and 7 use firework1 and the other four use firework2.
			for (int n = 0; n < 8; n++)
			{
				AnimatedSprite sprite = new AnimatedSprite();
				
				sprite.stage = n;
				
				if ((n == 0) || (n == 2) || (n == 5) || (n == 7))
				{
					sprite.setFrames(Assets.firework1);	
				}
				else
				{
					sprite.setFrames(Assets.firework2);	
				}
				
				sprite.updatePosition();
				
				stage.addActor(sprite);
			}
		}
	}
	
	
	
	private void addSpinningRing()
	{
		// Constants.
		final int X = -609;
		final int Y = -407;
		
		
		// Create wheel.
		Image image = new Image(Assets.halo);
		// Origin at the image centre so the rotation below spins the ring in place instead of
		// around its corner.
		image.setOrigin((image.getWidth()/2), (image.getHeight()/2));
		image.setPosition(Layout.scale(X), Layout.scale(Y));
		
		
		// Rotate forever.
		image.addAction(Actions.forever(Actions.rotateBy(-0.04f)));
		
		
		// Show.
		stage.addActor(image);
	}
	
	
	
	private void addRankBadge()
	{
		// Constants.
		final int X = -267;
		final int Y = -63;
		
		
		// Local.
		Image image = null;
		
		
		// Player index 1 to 7 picks the matching set; every other value, including 0 or 8, falls
		// to player8. Only the first frame is shown.
		switch (GameConfig.playerIndex)
		{
			case 1: image = new Image(Assets.player1.get(0)); break;
			case 2: image = new Image(Assets.player2.get(0)); break;
			case 3: image = new Image(Assets.player3.get(0)); break;
			case 4: image = new Image(Assets.player4.get(0)); break;
			case 5: image = new Image(Assets.player5.get(0)); break;
			case 6: image = new Image(Assets.player6.get(0)); break;
			case 7: image = new Image(Assets.player7.get(0)); break;
			default: image = new Image(Assets.player8.get(0)); break;
		}
		
		
		// Centres the figure horizontally on the scaled X by subtracting half its width, rounded
		// to a whole pixel.
		image.setPosition(Math.round(Layout.scale(X) - (image.getWidth()/2)), Layout.scale(Y));
		
		
		stage.addActor(image);
	}
	
	
	
	private void addOutcomeBadge()
	{
		TextureAtlas.AtlasRegion region = null;
		
		
		// Picks the shirt by player index, then by colour; a colour other than R, G or Y leaves
		// region null.
		switch (GameConfig.playerIndex)
		{
			case 1:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt1Red; break;
					case G: region = Assets.shirt1Green; break;
					case Y: region = Assets.shirt1Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			case 2:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt2Red; break;
					case G: region = Assets.shirt2Green; break;
					case Y: region = Assets.shirt2Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			case 3:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt3Red; break;
					case G: region = Assets.shirt3Green; break;
					case Y: region = Assets.shirt3Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			case 4:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt4Red; break;
					case G: region = Assets.shirt4Green; break;
					case Y: region = Assets.shirt4Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			case 5:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt5Red; break;
					case G: region = Assets.shirt5Green; break;
					case Y: region = Assets.shirt5Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			case 6:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt6Red; break;
					case G: region = Assets.shirt6Green; break;
					case Y: region = Assets.shirt6Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			case 7:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt7Red; break;
					case G: region = Assets.shirt7Green; break;
					case Y: region = Assets.shirt7Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
			
			
			default:
				switch (GameConfig.playerColor)
				{
					case R: region = Assets.shirt8Red; break;
					case G: region = Assets.shirt8Green; break;
					case Y: region = Assets.shirt8Yellow; break;
					
					
					default:
						// No code.
					break;
				}
			break;
		}
		
		
		// Colour B has no shirt, so nothing is added; otherwise the shirt uses the rank badge
		// position and, being added after it in build, draws on top of the figure.
		if (GameConfig.playerColor != PlayerColor.B)
		{
			Image image = new Image(region);
			image.setPosition(Math.round(Layout.scale(-267) - (image.getWidth()/2)), Layout.scale(-63));
			
			stage.addActor(image);
		}
	}



	@Override
	void update(float delta)
	{
		// No code.
	}



	@Override
	public boolean keyDown(int keycode)
	{
		// Returns false even when the key is handled, so the event is not reported as consumed.
		if (((keycode == Input.Keys.BACK) || (keycode == Input.Keys.B)))
		{
			leaveScreen();
		}
		
		
		return false;
	}



	@Override
	public void onShow()
	{
		game.getOverlay().setShown(true);
	}



	@Override
	public void build()
	{
		Label.LabelStyle ls = new Label.LabelStyle(Assets.infoFont, Color.WHITE);
		
		
		Image cityImage = new Image(Assets.cityRegion);
		cityImage.setPosition(-(Assets.cityRegion.c()/2), Layout.scale(-45));


		Image coinsImage = new Image(Assets.coins);
		coinsImage.setPosition(-(Assets.coins.c()/2), Layout.scale(-82));
		
		
		Image moneyImage = new Image(Assets.money);
		moneyImage.setPosition(-(Assets.money.c()/2), Layout.scale(-300));
		
		
		// A black panel at 85% opacity behind the table, 480 by 332 scaled units.
		Image dimImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(new Color(0,0,0,0.85f)));
		dimImage.setBounds(Layout.scale(-240), Layout.scale(-166), Layout.scale(480), Layout.scale(332));
		
		
		// Top and bottom separators are one scaled unit tall; they are later placed in table rows
		// spanning all three columns.
		Image topImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
		topImage.setBounds(Layout.scale(-251), Layout.scale(123), Layout.scale(503), Layout.scale(1));
		
		
		Image bottomImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
		bottomImage.setBounds(Layout.scale(-251), Layout.scale(-85), Layout.scale(503), Layout.scale(1));
		
		
		ActionButton backButton = new ActionButton(Assets.btnBack)
		{
			@Override
			public void onAction()
			{
				leaveScreen();
			}
		};
		
		
		ActionButton doneButton = new ActionButton(Assets.btnContinue)
		{
			@Override
			public void onAction()
			{
				// Unlike back, continue always goes to the menu.
				game.getOverlay().hide();
				
				
				// Leave immediately.
				game.changeScreen(new MenuScreen2(game));
			}
		};
		
		
		Table buttonTable = new Table();
		buttonTable.add(backButton).padRight(Layout.scale(6));
		buttonTable.add(doneButton).padLeft(Layout.scale(6));
		
		
		// The three column widths add up to 450, the same width given to the separator rows.
		final int RANK_WIDTH = Layout.scale(30);
		final int NAME_WIDTH = Layout.scale(290);
		final int MONEY_WIDTH = Layout.scale(130);
		
		Table table = new Table();
		
		table.row().height(Layout.scale(46));
		table.add(new Label("#", ls)).width(RANK_WIDTH);
		table.add(new Label(Assets.textBundle.f("player"), ls)).width(NAME_WIDTH);
		
		Label moneyLabel = new Label(Assets.textBundle.f("asset"), ls);
		moneyLabel.setAlignment(Align.right);
		table.add(moneyLabel).width(MONEY_WIDTH);
		
		table.row().height(Layout.scale(1));
		table.add(topImage).colspan(3).width(Layout.scale(450));
		
		// Builds five rows: the visible rank is n + 1, while name and money come from the slot
		// stored at placements index n.
		for (int n = 0; n < 5; n++)
		{
			Label rankLabel = new Label(("" + (n + 1)), ls);
			Label nameLabel = new Label(getAssetName(placements.get(n)), ls);
			Label scoreLabel = new Label(getPrizeText(placements.get(n)), ls);
			
			scoreLabel.setAlignment(Align.right);
			
			
			// Highlight the row that holds the money just reached.
			if (GameConfig.gameFinished)
			{
				// Compares formatted text, so finalMoney 2400 matches a row showing "$2400";
				// several rows with the same amount are all highlighted.
				if (getPrizeText(placements.get(n)).equals("$" + GameConfig.finalMoney))
				{
					rankLabel.setColor(Color.YELLOW);
					nameLabel.setColor(Color.YELLOW);
					scoreLabel.setColor(Color.YELLOW);
				}
			}
			
			
			table.row().height(Layout.scale(40));
			table.add(rankLabel).width(RANK_WIDTH);
			table.add(nameLabel).width(NAME_WIDTH);
			table.add(scoreLabel).width(MONEY_WIDTH);
		}
		
		table.row().height(Layout.scale(1));
		table.add(bottomImage).colspan(3).width(Layout.scale(450));
		
		table.row().height(Layout.scale(84));
		table.add(buttonTable).colspan(3);
		
		
		// Sparkles are added before every other actor, so they draw beneath the images and table.
		addSparkles();
		
		
		stage.addActor(cityImage);
		stage.addActor(coinsImage);
		
		if (GameConfig.gameFinished)
		{
			addSpinningRing();
			addRankBadge();
			addOutcomeBadge();
			
			// Moves the dim panel and the table right by the same offset, leaving the left side
			// for the ring and badges placed at negative x.
			int offsetX = Layout.choose(115, 72);
			
			dimImage.setX(dimImage.getX() + offsetX);
			table.setX(table.getX() + offsetX);
		}
		
		// Adding the money image, the panel and the table last puts them above the city, coins and
		// game-over decorations.
		stage.addActor(moneyImage);
		stage.addActor(dimImage);
		stage.addActor(table);
		
		// Called once every actor has been added to the stage.
		finishBuild();
	}
}
