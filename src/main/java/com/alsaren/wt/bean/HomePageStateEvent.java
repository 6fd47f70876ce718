/*
 * Mutable holder for the home page state, made of a start flag, a countdown and an hourly speed,
 * none of them checked. A new instance reads false, 0 and 0.0 until its setters run.
 */
package com.alsaren.wt.bean;

/**
 * 用于描述 主页状态
 * 如果是启动或者结束 ，显示倒计时
 * 如果是进行中，显示时速
 *
 */
public class HomePageStateEvent {

    private boolean isStart;

    private long countDown;

    private double hourSpeed;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public double getHourSpeed() {
        return hourSpeed;
    }

    public void setHourSpeed(double hourSpeed) {
        this.hourSpeed = hourSpeed;
    }
}
