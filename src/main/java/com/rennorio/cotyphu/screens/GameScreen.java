package com.rennorio.cotyphu.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.game.GameController;
import com.rennorio.cotyphu.game.GameRenderer;
import com.rennorio.cotyphu.objects.Popup;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.GameState;
import com.rennorio.framework.utils.ViewportHelper;
import com.rennorio.framework.viewport.Camera;
import com.rennorio.framework.viewport.VirtualViewport;
import com.rennorio.framework.viewport.VirtualViewportCreator;

/**
 * The board screen. The controller runs the game and handles touches; this screen gives it the
 * camera, the frame delta and the back key.
 */
public class GameScreen extends AbstractScreen implements InputProcessor {

	private GameController mv_controller;
	private GameRenderer mv_renderer;

	private Camera mv_camera;
	private SpriteBatch mv_batch;
	private VirtualViewportCreator mv_multipleVirtualViewportBuilder;

	public GameScreen(MyGame game){
		super(game);
		// Catching the back key sends Android BACK to keyUp instead of letting the system close
		// the app.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void show() {
		mv_batch = new SpriteBatch();
		// The game assets must be loaded before the controller is built, and it resumes the saved
		// game when RESUME_GAME is set.
		mv_controller = new GameController(mv_game);
		// Only saveGame and the menu clear RESUME_GAME otherwise. A resumed game that ends at game
		// over goes on to the next game without the menu, which would resume the old save again.
		GameConfig.RESUME_GAME = false;

		setupCameraWithVirtualViewport();
		// Touches are unprojected with this camera, so it is set before the first update.
		mv_controller.setCamera(mv_camera);
		mv_renderer = new GameRenderer(mv_controller);
	}

	private void setupCameraWithVirtualViewport() {

		mv_multipleVirtualViewportBuilder = ViewportHelper.getViewport(2);
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(
								Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		mv_camera = new Camera(v_virtualViewport);
		// The game places everything from the bottom-left corner, so the camera looks at the
		// middle of the virtual area, e.g. (600, 360) for 1200x720.
		mv_camera.position.set(GameConfig.VIRTUAL_WIDTH/2f, GameConfig.VIRTUAL_HEIGHT/2f, 0);
	}

	@Override
	public void render(float delta) {

		// The controller turns the delta into milliseconds itself.
		mv_controller.update(delta);
		// update may have moved to a LoadingScreen, which unloads the game atlas at once, so
		// nothing more is drawn here.
		if (mv_game.getScreen() != this) return;

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		mv_camera.update();

		mv_batch.setProjectionMatrix(mv_camera.combined);

		// The renderer draws the board with its own batch, and advances the dice and the dust.
		mv_renderer.render(delta);

		mv_batch.begin();
		// The setting, speed and quit buttons and the popup go over the board. The quit button
		// exists only at some heights.
		mv_controller.getButton("setting").render(mv_batch, delta*1000);
		mv_controller.getButton("speed").render(mv_batch, delta*1000);
		if (mv_controller.getButton("quit") != null) mv_controller.getButton("quit").render(mv_batch, delta*1000);
		mv_controller.getPopup().render(mv_batch, delta*1000);
		mv_batch.end();
	}

	@Override
	public void resize(int width, int height) {

		// This reads the size from Gdx.graphics, not from the arguments, and needs the builder
		// created in show.
		VirtualViewport v_virtualViewport = mv_multipleVirtualViewportBuilder.getVirtualViewportForLandscape(
							Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		mv_camera.setVirtualViewport(v_virtualViewport);
		mv_camera.updateViewport();
		mv_camera.position.set(GameConfig.VIRTUAL_WIDTH/2f, GameConfig.VIRTUAL_HEIGHT/2f, 0);
		mv_camera.update();
		mv_renderer.resize(mv_camera.combined);
	}

	/**
	 * Game.setScreen calls hide, not dispose, so the batch is released here.
	 */
	@Override
	public void hide() {
		mv_batch.dispose();
		mv_renderer.dispose();
	}

	/**
	 * Saves without leaving the screen, so the game can be resumed if the app is closed. As when
	 * quitting, START is not saved, and GAME_OVER has already cleared the save.
	 */
	@Override
	public void pause() {
		switch (mv_controller.getGameState()){
			case START: case GAME_OVER:
				break;
			default:
				mv_controller.saveGame(false);
				break;
		}
	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean keyDown(int keycode) {

		return false;
	}

	@Override
	public boolean keyUp(int keycode) {

		// B is treated the same as BACK. An open popup is closed first; with no popup the quit
		// popup opens, as the quit button does. START waits for its help popup's OK, so there
		// the quit popup opens instead, whose cancel starts the game.
		if (keycode == Keys.BACK || keycode == Keys.B) {
			if (mv_controller.getPopup().isShowing() && mv_controller.getGameState() != GameState.START) {
				mv_game.getGoogleServices().showAds(false);
				mv_controller.getPopup().hide();
			}else{
				mv_game.getGoogleServices().showAds(true);
				mv_controller.getPopup().initPopup(Popup.POPUP_QUIT);
			}
		}
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {

		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {

		return false;
	}

}
