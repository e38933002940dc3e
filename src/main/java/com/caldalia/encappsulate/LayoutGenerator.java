package com.caldalia.encappsulate;

/**
 * The generator that a TileLayout hands to the article views.
 */
public class LayoutGenerator
{
}
