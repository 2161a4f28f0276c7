import java.beans.BeanInfo;
import java.beans.Introspector;
import javax.swing.ImageIcon;

// A caller of the library: prints the bean's colour icon sizes, then each signal of the contextor.
public class PrintSignals extends cyviTor.cyviTor {
    public void processThisSignal(String signal) {
        System.out.println(signal);
    }

    public static void main(String[] args) throws Exception {
        BeanInfo info = Introspector.getBeanInfo(cyviTor.cyviTor.class);
        for (int kind : new int[] {BeanInfo.ICON_COLOR_16x16, BeanInfo.ICON_COLOR_32x32}) {
            ImageIcon icon = new ImageIcon(info.getIcon(kind));
            System.out.println("icon " + icon.getIconWidth() + "x" + icon.getIconHeight());
        }
        PrintSignals bean = new PrintSignals();
        bean.establihConnectionToContextor();
        bean.startListen();
        bean.destroy();
        bean.close();
    }
}
