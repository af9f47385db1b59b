// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator): where one tab title sits
// in the tab strip, in pixels.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;
}
