package com.quametra.widget;

/**
 * One city of the work-city map (ChinaMapView): its name, the diameter of its point in dp, the
 * share text drawn with it, and whether it is the school's own city (drawn highlighted).
 */
public class CityPoint {
    public final String name;
    public final int diameter;
    public final String percentText;
    public final boolean highlighted;

    public CityPoint(String name, int diameter, String percentText, boolean highlighted) {
        this.name = name;
        this.diameter = diameter;
        this.percentText = percentText;
        this.highlighted = highlighted;
    }
}
