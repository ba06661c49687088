package json;

import java.util.ArrayList;

/** A JSON array's values, in order. */
public class JsonValueList extends ArrayList<Object> {
}
