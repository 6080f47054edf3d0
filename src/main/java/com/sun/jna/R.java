package com.sun.jna;

public final class R 
{
    /**private constructor*/
    private R() 
    {
    }
    
    public static final class string 
    {
    	/**private constructor*/
        private string() {
            // Private constructor to prevent instantiation
        }

        public static int jna_library_appname = 2131821040;
    }
}
