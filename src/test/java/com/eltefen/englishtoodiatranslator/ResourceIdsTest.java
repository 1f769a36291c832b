/*
 * Pairs each holder class with the R class that aapt generated. Every public static int field of
 * the holder is compared with the R field of the same name. Holder fields that R lacks are
 * skipped. More than 200 comparisons are required, so a pairing that matches almost nothing fails
 * instead of passing silently.
 */
package com.eltefen.englishtoodiatranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ResourceIdsTest {

    /** Every holder field whose resource the app writes has the id that aapt gave it. */
    @Test
    public void holderFieldsMatchGeneratedIds() throws Exception {
        Object[][] holders = {
                {ColorRes.class, R.color.class}, {DimenRes.class, R.dimen.class}, {DrawableIds.class, R.drawable.class},
                {RawRes.class, R.raw.class}, {LayoutRes.class, R.layout.class}, {MenuRes.class, R.menu.class},
                {StringRes.class, R.string.class}, {ViewIds.class, R.id.class}, {XmlRes.class, R.xml.class}};
        int checked = 0;
        for (Object[] pair : holders) {
            for (Field field : ((Class<?>) pair[0]).getFields()) {
                // Fields that are not static, or not int, are not resource ids and are skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
                Field generated;
                try {
                    generated = ((Class<?>) pair[1]).getField(field.getName());
                } catch (NoSuchFieldException notWritten) {
                    // A name with no matching R field is skipped and not counted.
                    continue;
                }
                // field.toString() in the message names the holder field that differs.
                assertEquals(field.toString(), generated.getInt(null), field.getInt(null));
                checked++;
            }
        }
        assertTrue("checked " + checked, checked > 200);
    }
}
