/*
 * Starts MainViewActivity with the VIEWID extra set to "0" to "3" and checks which of the four
 * sections and the expandable tips list are visible, that the tips list shows the activity's own
 * headers and children, and that each nutrient button reveals its panel.
 */
package com.velmetra.fattofit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainViewActivityTest {

    /**
     * Every view assertShown checks; any one not passed as shown must be GONE, not INVISIBLE.
     */
    private static final int[] SECTIONS = {R.id.View1, R.id.View2, R.id.View3, R.id.View4, R.id.lvExp};

    private static MainViewActivity start(String viewId) {
        Intent intent = new Intent().putExtra("VIEWID", viewId);
        return Robolectric.buildActivity(MainViewActivity.class, intent).setup().get();
    }

    /**
     * Asserts that exactly the given sections and list are visible and the others are gone.
     */
    private static void assertShown(MainViewActivity activity, int... shown) {
        for (int id : SECTIONS) {
            boolean expected = false;
            for (int visible : shown) {
                // OR-ing over shown makes expected true if id appears anywhere in it; shown
                // {View4, lvExp} expects just those two VISIBLE.
                expected |= visible == id;
            }
            // The resource entry name is the failure message, so a failed check names the view.
            assertEquals(activity.getResources().getResourceEntryName(id), expected ? View.VISIBLE : View.GONE,
                    activity.findViewById(id).getVisibility());
        }
    }

    @Test
    public void tipsSectionListsTheTipsAndNutrientSectionRevealsItsPanels() {
        MainViewActivity tips = start("3");
        assertShown(tips, R.id.View4, R.id.lvExp);
        ExpandableListView list = tips.findViewById(R.id.lvExp);
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        list.expandGroup(0);
        // Idling the main looper runs the pending layout, so getChildAt(1) is the first child row
        // under the expanded header.
        shadowOf(Looper.getMainLooper()).idle();
        String header = tips.listDataHeader.get(0);
        assertEquals(header, ((TextView) list.getChildAt(0).findViewById(R.id.lblListHeader)).getText().toString());
        assertEquals(tips.listDataChild.get(header).get(0),
                ((TextView) list.getChildAt(1).findViewById(R.id.lblListItem)).getText().toString());

        MainViewActivity nutrients = start("1");
        assertShown(nutrients, R.id.View2);
        int[][] buttonsAndPanels = {{R.id.broten, R.id.broteen_view}, {R.id.karbo, R.id.karbo_view},
                {R.id.dhoon, R.id.dhoon_view}};
        // Each panel must start GONE and turn VISIBLE after a click on its button; all three pairs
        // are checked on one activity.
        for (int[] buttonAndPanel : buttonsAndPanels) {
            assertEquals(View.GONE, nutrients.findViewById(buttonAndPanel[1]).getVisibility());
            nutrients.findViewById(buttonAndPanel[0]).performClick();
            assertEquals(View.VISIBLE, nutrients.findViewById(buttonAndPanel[1]).getVisibility());
        }
    }

    @Test
    public void otherSectionsShowOnlyThemselves() {
        assertShown(start("0"), R.id.View1);
        assertShown(start("2"), R.id.View3);
    }
}
