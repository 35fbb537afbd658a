/*
 * Holds a language name and whether it is selected, for a language choice list. The no-argument
 * constructor leaves the name null and the flag false.
 */
package com.renvotra.gold.Models;

public class LanguageModel {

  String LangName;
  boolean selected = false;

  public LanguageModel(){};
  public LanguageModel(String LangName, boolean selected) {
      this.LangName = LangName;
      this.selected = selected;
  }
  public String getLang() {
      return LangName;
  }
  public void setLang(String Lang) {
      this.LangName = Lang;
  }

  public boolean isSelected() {
      return selected;
  }

  public void setSelected(boolean selected) {
      this.selected = selected;
  }

}
