/*
 * Supplies bean icons: the 16x16 and 32x32 color kinds load GIF images by relative name, and any
 * other kind gets null.
 */
package cyviTor;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

public class cyviTorBeanInfo extends SimpleBeanInfo { 
    //the icones associated with the bean  
    public Image getIcon(int iconKind) { 
        Image img = null; 
	switch(iconKind) { 
	case ICON_COLOR_16x16: 
	    img = loadImage("cyviTor.gif"); 
	    break; 
	case ICON_COLOR_32x32: 
	    img = loadImage("cyviTorL.gif"); 
	    break; 
	default : 
	    break; 
	} 
	return img; 
    } 
}
