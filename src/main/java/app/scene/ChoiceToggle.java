/*
 * Links two rows of four toggles so that picking or dropping one can also move the selection in
 * the other row, keeping GameConfig.choice1Value and choice2Value in step. P1 to P4 write
 * choice1Value, and C0 to C3 write choice2Value. group is this item's own row, and options must be
 * set to the other row before the first toggle, since every case reads it. selectOption moves a
 * row's selection by marking one index and clearing the rest, and each updatePosition call flips
 * selected and then runs either the check table or the uncheck table.
 */
package app.scene;

import app.assets.GameConfig;
import app.model.ChoiceId;
import app.widgets.ChoiceItem;

/**
 * Toggle in one of two linked rows: changing it can move the selection in its own row
 * and in the other row ({@link #options}).
 */
public class ChoiceToggle extends ChoiceItem<ChoiceId> {
    /**
     * Indexes 0 to 3 of the other row are read directly, so it must hold at least four items.
     */
    public I0.c_2<ChoiceItem> options;

    public ChoiceToggle(I0.c_2<com.badlogic.gdx.graphics.g2d.m_2.a_2> frames, ChoiceId value, boolean on) {
        super(frames, value, on);
    }

    /**
     * Walks indexes up to options.b, so afterwards at most one item is selected; an index outside
     * that range clears the whole row.
     */
    private void selectOption(I0.c_2<ChoiceItem> options, int which) {
        for (int i = 0; i < options.b; i++) {
            options.get(i).selected = i == which;
        }
    }


    @Override
    public void updatePosition() {
        selected = !selected;
        if (selected) {
            // clear others
            for (ChoiceItem item : group) {
                if (item != this) {
                    item.selected = false;
                }
            }
            // adjust the other row
            switch (value) {
                case P1:
                    GameConfig.choice1Value = 1;
                    if (options.get(0).selected) {
                        selectOption(options, 3);
                        GameConfig.choice2Value = 3;
                    }
                    break;
                case P2:
                    GameConfig.choice1Value = 2;
                    if (options.get(3).selected) {
                        selectOption(options, 2);
                        GameConfig.choice2Value = 2;
                    }
                    break;
                case P3:
                    GameConfig.choice1Value = 3;
                    if (options.get(2).selected || options.get(3).selected) {
                        selectOption(options, 1);
                        GameConfig.choice2Value = 1;
                    }
                    break;
                case P4:
                    GameConfig.choice1Value = 4;
                    selectOption(options, 0);
                    GameConfig.choice2Value = 0;
                    break;
                // C0 first stores 0; if the other row's index 0 is selected, it instead moves its
                // own row to index 2 and the other row to index 1, leaving both values at 2.
                case C0:
                    GameConfig.choice2Value = 0;
                    if (options.get(0).selected) {
                        selectOption(group, 2);
                        selectOption(options, 1);
                        GameConfig.choice2Value = 2;
                        GameConfig.choice1Value = 2;
                    }
                    break;
                case C1:
                    GameConfig.choice2Value = 1;
                    if (options.get(3).selected) {
                        selectOption(options, 2);
                        GameConfig.choice1Value = 3;
                    }
                    break;
                case C2:
                    GameConfig.choice2Value = 2;
                    if (options.get(2).selected || options.get(3).selected) {
                        selectOption(options, 1);
                        GameConfig.choice1Value = 2;
                    }
                    break;
                case C3:
                    GameConfig.choice2Value = 3;
                    selectOption(options, 0);
                    GameConfig.choice1Value = 1;
                    break;
            }
        } else {
            // Uncheck.
            switch (value) {
                case P1:
                    if (options.get(0).selected) {
                        selectOption(group, 3);
                        GameConfig.choice1Value = 4;
                    } else if (options.get(1).selected) {
                        selectOption(group, 2);
                        GameConfig.choice1Value = 3;
                    } else if (options.get(2).selected) {
                        selectOption(group, 1);
                        GameConfig.choice1Value = 2;
                    } else if (options.get(3).selected) {
                        selectOption(group, 1);
                        GameConfig.choice1Value = 2;
                        selectOption(options, 2);
                        GameConfig.choice2Value = 2;
                    }
                    break;
                case P2:
                    if (options.get(2).selected || options.get(3).selected) {
                        selectOption(group, 0);
                        GameConfig.choice1Value = 1;
                    } else if (options.get(1).selected) {
                        selectOption(group, 2);
                        GameConfig.choice1Value = 3;
                    } else if (options.get(0).selected) {
                        selectOption(group, 3);
                        GameConfig.choice1Value = 4;
                    }
                    break;
                case P3:
                    // P3 treats the other row's indexes 1 and 3 alike, both sending this row to
                    // index 0 and choice1Value to 1.
                    if (options.get(1).selected || options.get(3).selected) {
                        selectOption(group, 0);
                        GameConfig.choice1Value = 1;
                    } else if (options.get(2).selected) {
                        selectOption(group, 1);
                        GameConfig.choice1Value = 2;
                    } else if (options.get(0).selected) {
                        selectOption(group, 3);
                        GameConfig.choice1Value = 4;
                    }
                    break;
                case P4:
                    if (options.get(3).selected) {
                        selectOption(group, 0);
                        GameConfig.choice1Value = 1;
                    } else if (options.get(0).selected || options.get(2).selected) {
                        selectOption(group, 1);
                        GameConfig.choice1Value = 2;
                    } else if (options.get(1).selected) {
                        selectOption(group, 2);
                        GameConfig.choice1Value = 3;
                    }
                    break;
                case C0:
                    if (options.get(0).selected) {
                        selectOption(group, 3);
                        GameConfig.choice2Value = 3;
                    } else if (options.get(1).selected) {
                        selectOption(group, 2);
                        GameConfig.choice2Value = 2;
                    } else if (options.get(2).selected) {
                        selectOption(group, 1);
                        GameConfig.choice2Value = 1;
                    } else if (options.get(3).selected) {
                        selectOption(group, 3);
                        GameConfig.choice2Value = 3;
                        selectOption(options, 0);
                        GameConfig.choice1Value = 1;
                    }
                    break;
                case C1:
                    if (options.get(0).selected) {
                        selectOption(group, 3);
                        GameConfig.choice2Value = 3;
                    } else if (options.get(1).selected) {
                        selectOption(group, 2);
                        GameConfig.choice2Value = 2;
                    } else if (options.get(2).selected || options.get(3).selected) {
                        selectOption(group, 0);
                        GameConfig.choice2Value = 0;
                    }
                    break;
                case C2:
                    if (options.get(0).selected) {
                        selectOption(group, 3);
                        GameConfig.choice2Value = 3;
                    } else if (options.get(1).selected || options.get(3).selected) {
                        selectOption(group, 0);
                        GameConfig.choice2Value = 0;
                    } else if (options.get(2).selected) {
                        selectOption(group, 1);
                        GameConfig.choice2Value = 1;
                    }
                    break;
                case C3:
                    // Any of the other row's first three indexes sends this row to index 1; only
                    // index 3 sends it to index 0.
                    if (options.get(0).selected || options.get(1).selected || options.get(2).selected) {
                        selectOption(group, 1);
                        GameConfig.choice2Value = 1;
                    } else if (options.get(3).selected) {
                        selectOption(group, 0);
                        GameConfig.choice2Value = 0;
                    }
                    break;
            }
        }
    }
}
