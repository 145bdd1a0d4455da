// Stands in for LitePal (org.litepal): the base class of stored models. Each non-static field
// becomes a column of the model's table; rows get an auto-increasing "id".
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Inserts this object as a new row. */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
