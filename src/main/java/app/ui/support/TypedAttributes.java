/*
 * Static helpers for reading attribute values from XML-inflated resources. They get a TypedArray
 * through the theme when one is given and otherwise through the resources. Each getter first
 * checks whether the XML parser carries the attribute in the android namespace, and returns its
 * default when it does not.
 */
package app.ui.support;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class TypedAttributes {

    /**
     * With a null theme the attributes are resolved without styling. Otherwise the theme resolves
     * them with no default style attribute and no default style resource (0, 0).
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] attrIds) {
        if (theme == null) {
            return resources.obtainAttributes(attrs, attrIds);
        }

        return theme.obtainStyledAttributes(attrs, attrIds, 0, 0);
    }

    public static float getFloatAttribute(TypedArray typedArray, XmlPullParser parser, String attrName, int attrId, float def) {
        // Presence is checked on the parser, not on the TypedArray. So a value that only the theme
        // supplies is ignored when the XML leaves the attribute out.
        if (!hasAttribute(parser, attrName)) {
            return def;
        }

        return typedArray.getFloat(attrId, def);
    }

    public static int getIntAttribute(TypedArray typedArray, XmlPullParser parser, String attrName, int attrId, int def) {
        if (!hasAttribute(parser, attrName)) {
            return def;
        }

        return typedArray.getInt(attrId, def);
    }

    public static ComplexColor getColorStateList(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String attrName, int attrId) {

        ComplexColor colorStateList = null;
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(attrId, value);

            // Any value typed as a color int is wrapped directly as a plain color, with no
            // resource lookup.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                colorStateList = new ComplexColor(null, null, value.data);
            } else {
                // The attribute doesn't refer to a color, so it may refer to a ColorStateList.
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(attrId, 0);
                try {
                    // Any failure to load the referenced resource is swallowed and falls through
                    // to the fallback below, as does a resource id of 0.
                    colorStateList = ComplexColor.fromResource(resources, resourceId, theme);
                } catch (Exception ignored) {
                }

            }
        }

        // This method never returns null. An absent, unreadable or unresolvable attribute yields a
        // plain color whose value is 0.
        if (colorStateList == null) {
            colorStateList = new ComplexColor(null, null, 0);
        }

        return colorStateList;
    }

    public static String getStringAttribute(TypedArray typedArray, XmlResourceParser parser, String attr, int index) {
        if (!hasAttribute(parser, attr)) {
            // Unlike the numeric getters, there is no default here: an absent attribute gives
            // null.
            return null;
        }

        return typedArray.getString(index);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attr) {
        // Only attributes in the android namespace count. An attribute with the same name in
        // another namespace is treated as absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }


}
