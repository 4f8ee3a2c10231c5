/*
 * Constant JSON keys: products and data containers, id, name and image_url item fields, and
 * status.
 */
package in.norvevo.support.utils;

/**
 * Tag names for parsing the data
 */
public class TagName {
    public static final String TAG_PRODUCTS = "products";
    public static final String TAG_DATA = "data";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_IMAGE_URL = "image_url";

    public static final String TAG_STATUS = "status";
}
