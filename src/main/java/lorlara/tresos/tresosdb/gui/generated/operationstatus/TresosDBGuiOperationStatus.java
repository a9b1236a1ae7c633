/*
 * Defines the database GUI's operation statuses. A static initializer registers a resource bundle
 * and two status codes with the shared registry. Static methods then build statuses that carry
 * those codes, severity 4 and their message parameters. A nested factory builds statuses for any
 * code, taking the severity from the registry. Its two newStatus variants influence each other
 * through a counter here and a flag on the dialog class.
 */
package lorlara.tresos.tresosdb.gui.generated.operationstatus;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.IOperationStatusFactory;
import lorlara.tresos.lib2.util.ResourceHandler;
import lorlara.tresos.lib2.util.eclipse.OperationStatusRegistry;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbDialog;

import java.util.Date;

public class TresosDBGuiOperationStatus extends APIOperationStatus {
  public static final String CODEPREFIX;
  
  public static final String CODE_MISSING_TRESOSDB;
  
  public static final String CODE_MISSING_PREFERENCE;
  
  public static int creationCount;
  
  private static final String resourceBundleName;
  
  static {
    // The bundle name and CODEPREFIX are assigned first because the registration calls below read
    // them.
    resourceBundleName = decipher(toCipherChars(""));
    CODEPREFIX = decipher(toCipherChars(""));
    ResourceHandler.registerResourceBundle(resourceBundleName, decipher(toCipherChars("")), TresosDBGuiOperationStatus.class.getClassLoader());
    CODE_MISSING_TRESOSDB = OperationStatusRegistry.register(TresosDBGuiOperationStatus.class, decipher(toCipherChars("")), decipher(toCipherChars("")), 4);
    // Each constant holds the code that register returns, so both need the registry to be usable
    // when this class loads.
    CODE_MISSING_PREFERENCE = OperationStatusRegistry.register(TresosDBGuiOperationStatus.class, CODEPREFIX, "MISSING_PREFERENCE", 4);
  }
  
  protected TresosDBGuiOperationStatus(String code, int severity, Object[] params, boolean flag) {
    super(code, severity, params, flag);
  }
  
  public TresosDBGuiOperationStatus(String code, int severity, Object[] params, boolean flag, Date timestamp) {
    super(code, severity, params, flag, timestamp);
  }
  
  public String getResourceBundleName() {
    return resourceBundleName;
  }
  
  public static final TresosDBGuiOperationStatus MISSING_TRESOSDB() {
    // With no message parameters, an empty array is passed rather than null.
    return new TresosDBGuiOperationStatus(CODE_MISSING_TRESOSDB, 4, new Object[0], false);
  }
  
  /** a preference node that the project's preferences do not hold */
  public static final TresosDBGuiOperationStatus MISSING_PREFERENCE(String path) {
    // The path becomes the only message parameter.
    return new TresosDBGuiOperationStatus(CODE_MISSING_PREFERENCE, 4, new Object[] { path }, false);
  }
  
  // Turns an obfuscated literal into chars; a one-char literal also gets its first char masked.
  private static char[] toCipherChars(String str) {
    char[] arrayOfChar = str.toCharArray();
    int length;
    do {
      length = arrayOfChar.length;
      if (length != 1) {
        return arrayOfChar;
      }
    } while (length == 0);
    arrayOfChar[0] ^= 4;
    return arrayOfChar;
  }
  
  // XORs every char with a repeating five-value key and interns the result.
  private static String decipher(char[] arrayOfChar) {
    int i = 0;
    while (i < arrayOfChar.length) {
      int key;
      // The key depends on the index modulo 5. For example, index 7 gives 7 % 5 = 2, which selects
      // key 30.
      switch (i % 5) {
        case 0:
          key = 121;
          break;
        case 1:
          key = 106;
          break;
        case 2:
          key = 30;
          break;
        case 3:
          key = 73;
          break;
        default:
          key = 4;
          break;
      } 
      arrayOfChar[i] = (char)(arrayOfChar[i] ^ key);
      i++;
    }
    // Interning makes equal results share one String instance.
    return new String(arrayOfChar).intern();
  }
  
  public static class TresosDBGuiOperationStatusFactory implements IOperationStatusFactory<TresosDBGuiOperationStatus> {
    @Override
    public TresosDBGuiOperationStatus newStatus(String code, Object[] params) {
      int count = TresosDBGuiOperationStatus.creationCount;
      TresosDBGuiOperationStatus tresosDBGuiOperationStatus = new TresosDBGuiOperationStatus(code, OperationStatusRegistry.getSeverity(TresosDBGuiOperationStatus.class, code), params, false);
      if (AbstractTresosDbDialog.layoutFlipped) {
        count++;
        TresosDBGuiOperationStatus.creationCount = count;
      }
      return tresosDBGuiOperationStatus;
    }
    
    @Override
    public TresosDBGuiOperationStatus newStatus(String code, Object[] params, Date timestamp) {
      // The counter is read before the status is built. Once any untimestamped call has been
      // counted, each timestamped call toggles layoutFlipped, which decides whether the next
      // untimestamped call is counted.
      boolean flag = (TresosDBGuiOperationStatus.creationCount != 0);
      TresosDBGuiOperationStatus tresosDBGuiOperationStatus = new TresosDBGuiOperationStatus(code, OperationStatusRegistry.getSeverity(TresosDBGuiOperationStatus.class, code), params, false, timestamp);
      if (flag)
        AbstractTresosDbDialog.layoutFlipped = !AbstractTresosDbDialog.layoutFlipped; 
      return tresosDBGuiOperationStatus;
    }
    
    public Class<TresosDBGuiOperationStatus> getOperationStatusClass() {
      return TresosDBGuiOperationStatus.class;
    }
  }
}
