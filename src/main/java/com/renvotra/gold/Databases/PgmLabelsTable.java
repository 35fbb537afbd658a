package com.renvotra.gold.Databases;

/**
 * Column names of pgm_labels, the PGM labels and widget flags kept per site. The table itself is
 * created by DataBaseHelper.
 */
public class PgmLabelsTable {
    public static final String TABLE_NAME = "pgm_labels";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_SITE_ID = "site_id";
    public static final String COLUMN_SITE_EMAIL = "site_email";
    public static final String COLUMN_PGM_INDEX = "pgm_index";
    public static final String COLUMN_PGM_LABEL = "pgm_label";
    public static final String COLUMN_ADDED_TO_WIDGET = "added_to_widget";
    public static final String COLUMN_ASSIGNED_TO_PGM = "assigned_to_pgm";

    /**
     * PgmFromCameraModel(Cursor) reads _id at 0, pgm_index at 3, pgm_label at 4, added_to_widget
     * at 5 and assigned_to_pgm at 6.
     */
    public static final String[] AllColumns =
            {
                    COLUMN_ID,
                    COLUMN_SITE_ID,
                    COLUMN_SITE_EMAIL,
                    COLUMN_PGM_INDEX,
                    COLUMN_PGM_LABEL,
                    COLUMN_ADDED_TO_WIDGET,
                    COLUMN_ASSIGNED_TO_PGM
            };
}
