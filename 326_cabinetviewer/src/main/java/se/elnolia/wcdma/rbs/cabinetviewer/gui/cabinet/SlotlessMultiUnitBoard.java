package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Wrapper for multiple boards that will occupy only
 * one slot.
 * </p>
 */
public class SlotlessMultiUnitBoard {

    // identifier for the VO
    public static final String NAME = "SLOTLESS_MULTI_UNIT_BOARD";
    public static final String SLOT = "SLOTLESS_MULTI_UNIT_BOARD_SLOT";

    final int slot;
    final List boards;

    public SlotlessMultiUnitBoard(int slot) {
        this.slot = slot;
        this.boards = new ArrayList();
    }

    public int getSlot() {
        return this.slot;
    }

    /**
     * Names keep insertion order, and duplicates are kept.
     */
    public void addBoard(String boardName) {
        this.boards.add(boardName);
    }

    /**
     * Returns a new array on every call, so changes to it do not affect this board.
     */
    public String[] getBoards() {
        return (String[]) boards.toArray(new String[boards.size()]);
    }
}
