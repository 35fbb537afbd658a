/*
 * FileProvider subclass that only adds a constant authority string for content URIs.
 */
package com.renvotra.gold.Managers;

import androidx.core.content.FileProvider;

/**
 *Only reuse provider.
 */
public class GenericFileProvider extends FileProvider {
  public static final String AUTHORITY_DEFAULT = "com.renvotra.insitegoldv2.provider";
}
