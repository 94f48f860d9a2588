/*
 * Maps ten XML resource names to int identifiers 2131820544 through 2131820553, one apart in name
 * order, inside a final class whose private constructor blocks instances.
 */
package com.ml.android;

public final class R$xml {

    private R$xml() {
    }

    /**
     * This run starts well above the last string identifier, 2131624189, so no value here equals
     * one in the string class.
     */
    public static final int app_update_file = 2131820544;
    public static final int file_paths = 2131820545;
    public static final int gdt_file_path = 2131820546;
    public static final int idcard_key_board = 2131820547;
    public static final int network_security_config = 2131820548;
    public static final int standalone_badge = 2131820549;
    public static final int standalone_badge_gravity_bottom_end = 2131820550;
    public static final int standalone_badge_gravity_bottom_start = 2131820551;
    public static final int standalone_badge_gravity_top_start = 2131820552;
    public static final int standalone_badge_offset = 2131820553;
}
