// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator): a scrollable row of
// the adapter's title views with its indicator over them. It marks the selected title, keeps it in view,
// and tells the indicator where the titles are and how the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private final HorizontalScrollView scrollView;
    private final FrameLayout content;
    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(titles, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new HorizontalScrollView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        if (indicator instanceof View) {
            content.removeView((View) indicator);
        }
        indicator = null;
        positions.clear();
        selected = 0;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                titles.addView((View) title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            content.addView((View) indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        markSelected();
        requestLayout();
    }

    /**
     * Only the indicator hears the pager scroll here, while the library's CommonNavigator also
     * scrolls the strip along and tells the title views how far they are entering or leaving.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        selected = position;
        markSelected();
        scrollToSelected();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void markSelected() {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titles.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == selected) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    private void scrollToSelected() {
        if (selected >= 0 && selected < positions.size()) {
            PositionData data = positions.get(selected);
            int center = (data.mLeft + data.mRight) / 2;
            scrollView.smoothScrollTo(center - scrollView.getWidth() / 2, 0);
        }
    }

    // Unless its height is given, the strip is as tall as its titles: the indicator, which fills the
    // strip, would otherwise take all the height it is offered.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            titles.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            int height = titles.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positions.clear();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View child = titles.getChildAt(i);
            // Each entry gets only mLeft and mRight, while the library's navigator also fills each
            // title's top, bottom and content bounds; those stay unset here for any indicator that
            // reads them.
            PositionData data = new PositionData();
            data.mLeft = titles.getLeft() + child.getLeft();
            data.mRight = titles.getLeft() + child.getRight();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(selected, 0f, 0);
        }
        if (changed) {
            scrollToSelected();
        }
    }
}
