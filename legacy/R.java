package com.telnero.salameraza;

/**
 * Wrapper class that recreates the functionality of the android generated R
 * class for access to resources.
 */
public final class R
{
    /**
     * Get the resources that are for accessing attributes to your custom layout.
     */
    public static final class attr
    {
    }
    
    /**
     * Get the resources for drawables.
     */
    public static final class drawable
    {
        public static final int icon = 0x7f020001;
        public static final int splash = 0x7f020002;
        public static final int ic_launcher = 0x7f020000;
    }
    
    /**
     * Get the resources for layouts.
     */
    public static final class layout
    {
        /**
         * Layout to inflate for your main screen.
         */
        public static final int main = 0x7f030000;
    }
    
    /**
     * Get the resources for strings.
     */
    public static final class string
    {
        /**
         * The name of your app.
         */
        public static final int app_name = 0x7f050000;
    }
    
    public static final class xml
    {
        public static final int config = 0x7f040000;
    }
}
