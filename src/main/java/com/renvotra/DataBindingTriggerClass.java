package com.renvotra;

// Needed to trigger Data Binding annotation processor.
@SuppressWarnings("ALL")
public class DataBindingTriggerClass {
}
