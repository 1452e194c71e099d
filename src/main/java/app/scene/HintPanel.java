/*
 * Builds a translucent strip of two stacked labels that shows pairs of hint text and cycles
 * through them on tap. addEntry stores each pair with a rising id, re-sorts the list so the newest
 * comes first, and shows that pair at once. The touch listener on the dim image steps index
 * through the stored list and wraps to 0. The constructor adds the panel to the given stage
 * itself.
 */
package app.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.assets.Assets;
import app.model.ScreenId;
import app.util.Layout;

public class HintPanel extends Group {
    /**
     * Pre-incremented, so the first entry gets id 1; ids only grow and drive the newest-first
     * order.
     */
    private int nextId;
    private final float dimAlpha = 0.5f;
    private final int upperHeight = Layout.scaled(30);
    private final int lowerHeight = Layout.scaled(40);
    private ArrayList<HintEntry> entries = new ArrayList<>();
    /**
     * Not reset by addEntry, so the next tap moves on from the old position in the re-sorted list.
     */
    private int index;
    private Label upperLabel;
    private Label lowerLabel;

    public HintPanel(Stage stage, ScreenId type) {
        Label.LabelStyle labelStyle = new Label.LabelStyle(Assets.infoFont, Color.WHITE);
        Image dimImage = new Image(Assets.rectTint);
        dimImage.setColor(0, 0, 0, dimAlpha);
        dimImage.setSize(stage.getWidth(), upperHeight + lowerHeight);

        // a tap shows the next entry
        dimImage.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (entries.isEmpty()) {
                    return false;
                }
                // Wraps after the last entry: with three entries and index 2, the tap sets index
                // to 0.
                index++;
                if (index > entries.size() - 1) {
                    index = 0;
                }
                upperLabel.setText(entries.get(index).upperText);
                lowerLabel.setText(entries.get(index).lowerText);

                // Returning false leaves the touch unhandled here, so this listener gets no
                // touchUp for it.
                return false;
            }
        });

        upperLabel = new Label("", labelStyle);
        upperLabel.setWrap(true);
        // center
        upperLabel.setAlignment(1);
        upperLabel.setTouchable(Touchable.disabled);
        upperLabel.setColor(Color.YELLOW);
        upperLabel.setBounds(0, lowerHeight, dimImage.getWidth(), upperHeight);

        lowerLabel = new Label("", labelStyle);
        lowerLabel.setWrap(true);
        lowerLabel.setAlignment(1);
        lowerLabel.setTouchable(Touchable.disabled);
        lowerLabel.setBounds(0, 0, dimImage.getWidth(), lowerHeight);

        addActor(dimImage);
        addActor(upperLabel);
        addActor(lowerLabel);

        // On MENU screens the panel is shifted left and down by half the stage size; other screens
        // place it at the origin.
        if (type == ScreenId.MENU) {
            setPosition(-stage.getWidth() / 2, -stage.getHeight() / 2);
        } else {
            setPosition(0, 0);
        }
        stage.addActor(this);
    }

    public void addEntry(String upperText, Object lowerText) {
        // lowerText is converted with toString, so any object works but null throws here before
        // anything is stored.
        entries.add(new HintEntry(++nextId, upperText, lowerText.toString()));
        // newest entry first
        Collections.sort(entries, new Comparator<HintEntry>() {
            @Override
            public int compare(HintEntry o1, HintEntry o2) {
                return Integer.compare(o2.id, o1.id);
            }
        });

        upperLabel.setText(upperText);
        lowerLabel.setText(lowerText.toString());
    }
}
