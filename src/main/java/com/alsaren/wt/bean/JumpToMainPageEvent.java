package com.alsaren.wt.bean;

/**
 * Asks MainActivity to switch tab: 0 home, 1 credit, 2 scholarship, 3 coin, 4 mine.
 */
public class JumpToMainPageEvent {

    private int index;

    public JumpToMainPageEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
