package com.renvotra;

/** The app's one table of bindable property ids: the same numbering as the date-range picker's. */
public class BR extends com.renvotra.daterangepicker.BR {
}
