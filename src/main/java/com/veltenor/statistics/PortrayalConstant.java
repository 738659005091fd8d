package com.veltenor.statistics;

/**
 * Holds fixed event identifier strings as public constants, so callers share one spelling of each
 * ID. INSTALL_APP is a bare digit string, while every DAODAOAPP field holds "DAODAO-APP-" followed
 * by the digits in its own name. Blank lines split the fields into groups.
 */
public class PortrayalConstant {
    /**
     * This is the only value here without the DAODAO-APP- prefix.
     */
    public static final String INSTALL_APP = "30000";
    public static final String DAODAOAPP10607 = "DAODAO-APP-10607";
    public static final String DAODAOAPP10608 = "DAODAO-APP-10608";
    public static final String DAODAOAPP10609 = "DAODAO-APP-10609";
    public static final String DAODAOAPP10610 = "DAODAO-APP-10610";

    /**
     * The numbers jump from 10610 to 10672 between this group and the previous one, and nothing
     * here defines the IDs in between.
     */
    public static final String DAODAOAPP10672 = "DAODAO-APP-10672";
    public static final String DAODAOAPP10673 = "DAODAO-APP-10673";
    public static final String DAODAOAPP10674 = "DAODAO-APP-10674";
    public static final String DAODAOAPP10675 = "DAODAO-APP-10675";
    public static final String DAODAOAPP10676 = "DAODAO-APP-10676";
    public static final String DAODAOAPP10677 = "DAODAO-APP-10677";
    public static final String DAODAOAPP10678 = "DAODAO-APP-10678";
    public static final String DAODAOAPP10679 = "DAODAO-APP-10679";

    public static final String DAODAOAPP10680 = "DAODAO-APP-10680";
    public static final String DAODAOAPP10681 = "DAODAO-APP-10681";
    public static final String DAODAOAPP10682 = "DAODAO-APP-10682";
    public static final String DAODAOAPP10683 = "DAODAO-APP-10683";
    public static final String DAODAOAPP10684 = "DAODAO-APP-10684";
    public static final String DAODAOAPP10685 = "DAODAO-APP-10685";
    /**
     * This one is out of numeric order: 10697 sits with 10680 to 10685 rather than after 10696.
     * Search by value before adding a new ID so you do not repeat one.
     */
    public static final String DAODAOAPP10697 = "DAODAO-APP-10697";

    /**
     * Nothing in the class checks that values are unique, so a repeated value would make two names
     * stand for the same event.
     */
    public static final String DAODAOAPP10686 = "DAODAO-APP-10686";
    public static final String DAODAOAPP10687 = "DAODAO-APP-10687";

    public static final String DAODAOAPP10688 = "DAODAO-APP-10688";
    public static final String DAODAOAPP10689 = "DAODAO-APP-10689";
    public static final String DAODAOAPP10690 = "DAODAO-APP-10690";
    public static final String DAODAOAPP10691 = "DAODAO-APP-10691";
    public static final String DAODAOAPP10692 = "DAODAO-APP-10692";
    public static final String DAODAOAPP10693 = "DAODAO-APP-10693";
    public static final String DAODAOAPP10694 = "DAODAO-APP-10694";
    public static final String DAODAOAPP10695 = "DAODAO-APP-10695";
    public static final String DAODAOAPP10696 = "DAODAO-APP-10696";
    /**
     * 10705 likewise sits in this group, ahead of 10698 to 10704 below.
     */
    public static final String DAODAOAPP10705 = "DAODAO-APP-10705";

    public static final String DAODAOAPP10698 = "DAODAO-APP-10698";
    public static final String DAODAOAPP10699 = "DAODAO-APP-10699";
    public static final String DAODAOAPP10700 = "DAODAO-APP-10700";
    public static final String DAODAOAPP10701 = "DAODAO-APP-10701";
    public static final String DAODAOAPP10702 = "DAODAO-APP-10702";
    public static final String DAODAOAPP10703 = "DAODAO-APP-10703";
    /**
     * The highest number used in this class is 10705, declared above, not this last field.
     */
    public static final String DAODAOAPP10704 = "DAODAO-APP-10704";
}
