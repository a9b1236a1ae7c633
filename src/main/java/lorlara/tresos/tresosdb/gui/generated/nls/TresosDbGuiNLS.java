/*
 * Supplies the GUI's message strings by resolving keys against one resource bundle through the
 * inherited NLS lookups. Each message has a pair of static accessors: one calls
 * getLocalizedMessage and its NONLS_ partner calls getMessage. Both pass the bundle name, this
 * class's loader, the message's ID_ key and an argument array. The keys, the bundle name and a
 * separator are produced in the static initializer by running literals through toScrambleBuffer
 * and then unscrambleToString, after which the bundle is registered with ResourceHandler. The
 * public counter callCount is shared state: the module-configuration-name accessors read and
 * change it together with AbstractTresosDbDialog.layoutFlipped, and the varargs DUMMY reads it to
 * decide what to join.
 */
package lorlara.tresos.tresosdb.gui.generated.nls;

import lorlara.tresos.lib2.nls.NLS;
import lorlara.tresos.lib2.util.ResourceHandler;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbDialog;

/**
 * Every member is static; getLocalizedMessage and getMessage are inherited from NLS, while the two
 * string helpers at the end are private and used only by the static initializer.
 */
public class TresosDbGuiNLS extends NLS {

    /**
     * Placed between consecutive elements by the varargs DUMMY and read nowhere else in this
     * class; as a blank final it gets its single value in the static initializer.
     */
    private static final String separator;

    /**
     * Names the resource bundle for every lookup below and for the registration at the end of the
     * static initializer. Because it is a blank final, Java rejects reading it by simple name in
     * the initializer before its assignment, so that assignment has to stay above the
     * registerResourceBundle call.
     */
    private static final String bundleName;

    /**
     * Resolves the message by handing the inherited getLocalizedMessage the bundle name, this
     * class's loader, the key and a fresh empty argument array. Nothing is cached here, so each
     * call performs a new lookup and allocates a new array.
     */
    public static final String LABEL_SYSTEM() {
        // getClassLoader is evaluated on every call rather than stored; the loader passed here is
        // the same one given to registerResourceBundle in the static initializer.
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_SYSTEM, new Object[0]);
    }

    /**
     * Takes the same arguments as its partner above and differs only in calling the inherited
     * getMessage, so both variants of one message use the same key and bundle.
     */
    public static final String NONLS_LABEL_SYSTEM() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_SYSTEM, new Object[0]);
    }

    /**
     * Not a compile-time constant, because it is assigned in the static initializer rather than at
     * its declaration. Other classes therefore read it at run time, and that read triggers this
     * class's initialization, registration included.
     */
    public static final String ID_LABEL_SYSTEM;

    public static final String LABEL_ECU_INSTANCE() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ECU_INSTANCE, new Object[0]);
    }

    public static final String NONLS_LABEL_ECU_INSTANCE() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ECU_INSTANCE, new Object[0]);
    }

    public static final String ID_LABEL_ECU_INSTANCE;

    public static final String LABEL_TOP_LEVEL_COMP() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_TOP_LEVEL_COMP, new Object[0]);
    }

    public static final String NONLS_LABEL_TOP_LEVEL_COMP() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_TOP_LEVEL_COMP, new Object[0]);
    }

    public static final String ID_LABEL_TOP_LEVEL_COMP;

    public static final String LABEL_ECU_SW_COMP() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ECU_SW_COMP, new Object[0]);
    }

    public static final String NONLS_LABEL_ECU_SW_COMP() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ECU_SW_COMP, new Object[0]);
    }

    public static final String ID_LABEL_ECU_SW_COMP;

    public static final String LABEL_ECU_SW_COMP_USE_DEFAULT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ECU_SW_COMP_USE_DEFAULT, new Object[0]);
    }

    public static final String NONLS_LABEL_ECU_SW_COMP_USE_DEFAULT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ECU_SW_COMP_USE_DEFAULT, new Object[0]);
    }

    public static final String ID_LABEL_ECU_SW_COMP_USE_DEFAULT;

    /**
     * Wraps its single argument in a one-element array so the lookup can fill the message's
     * placeholder; a null argument is stored as a null element and is not dereferenced in this
     * class.
     */
    public static final String LABEL_MODULE_CONFIG(java.lang.String argument) {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_MODULE_CONFIG, new Object[] {argument});
    }

    public static final String NONLS_LABEL_MODULE_CONFIG(java.lang.String argument) {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_MODULE_CONFIG, new Object[] {argument});
    }

    public static final String ID_LABEL_MODULE_CONFIG;

    public static final String LABEL_PREFIX() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_PREFIX, new Object[0]);
    }

    public static final String NONLS_LABEL_PREFIX() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_PREFIX, new Object[0]);
    }

    public static final String ID_LABEL_PREFIX;

    public static final String LABEL_SUFFIX() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_SUFFIX, new Object[0]);
    }

    public static final String NONLS_LABEL_SUFFIX() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_SUFFIX, new Object[0]);
    }

    public static final String ID_LABEL_SUFFIX;

    public static final String LABEL_ADD_INSTANCE_SUFFIX() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ADD_INSTANCE_SUFFIX, new Object[0]);
    }

    public static final String NONLS_LABEL_ADD_INSTANCE_SUFFIX() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_ADD_INSTANCE_SUFFIX, new Object[0]);
    }

    public static final String ID_LABEL_ADD_INSTANCE_SUFFIX;

    public static final String LABEL_NO_INSTANCE_SUFFIX() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_NO_INSTANCE_SUFFIX, new Object[0]);
    }

    public static final String NONLS_LABEL_NO_INSTANCE_SUFFIX() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_NO_INSTANCE_SUFFIX, new Object[0]);
    }

    public static final String ID_LABEL_NO_INSTANCE_SUFFIX;

    public static final String LABEL_BUFFER_ASSIGNMENT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_BUFFER_ASSIGNMENT, new Object[0]);
    }

    public static final String NONLS_LABEL_BUFFER_ASSIGNMENT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_BUFFER_ASSIGNMENT, new Object[0]);
    }

    public static final String ID_LABEL_BUFFER_ASSIGNMENT;

    public static final String LABEL_CREATE_ECU_EXTRACT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_CREATE_ECU_EXTRACT, new Object[0]);
    }

    public static final String NONLS_LABEL_CREATE_ECU_EXTRACT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_CREATE_ECU_EXTRACT, new Object[0]);
    }

    public static final String ID_LABEL_CREATE_ECU_EXTRACT;

    public static final String LABEL_FROM_TOP_LEVEL_COMPOSITION() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_FROM_TOP_LEVEL_COMPOSITION, new Object[0]);
    }

    public static final String NONLS_LABEL_FROM_TOP_LEVEL_COMPOSITION() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_FROM_TOP_LEVEL_COMPOSITION, new Object[0]);
    }

    public static final String ID_LABEL_FROM_TOP_LEVEL_COMPOSITION;

    public static final String LABEL_FROM_SWC_TO_ECU_MAPPING() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_FROM_SWC_TO_ECU_MAPPING, new Object[0]);
    }

    public static final String NONLS_LABEL_FROM_SWC_TO_ECU_MAPPING() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_FROM_SWC_TO_ECU_MAPPING, new Object[0]);
    }

    public static final String ID_LABEL_FROM_SWC_TO_ECU_MAPPING;

    public static final String LABEL_GROUP_CAN() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_CAN, new Object[0]);
    }

    public static final String NONLS_LABEL_GROUP_CAN() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_CAN, new Object[0]);
    }

    public static final String ID_LABEL_GROUP_CAN;

    public static final String LABEL_GROUP_LIN() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_LIN, new Object[0]);
    }

    public static final String NONLS_LABEL_GROUP_LIN() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_LIN, new Object[0]);
    }

    public static final String ID_LABEL_GROUP_LIN;

    public static final String LABEL_GROUP_FLEXRAY() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_FLEXRAY, new Object[0]);
    }

    public static final String NONLS_LABEL_GROUP_FLEXRAY() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_FLEXRAY, new Object[0]);
    }

    public static final String ID_LABEL_GROUP_FLEXRAY;

    public static final String LABEL_GROUP_GENERAL() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_GENERAL, new Object[0]);
    }

    public static final String NONLS_LABEL_GROUP_GENERAL() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_GENERAL, new Object[0]);
    }

    public static final String ID_LABEL_GROUP_GENERAL;

    public static final String LABEL_GROUP_CUSTOM() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_CUSTOM, new Object[0]);
    }

    public static final String NONLS_LABEL_GROUP_CUSTOM() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_LABEL_GROUP_CUSTOM, new Object[0]);
    }

    public static final String ID_LABEL_GROUP_CUSTOM;

    public static final String MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT;

    public static final String MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT;

    public static final String MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT;

    public static final String MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT;

    public static final String MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT;

    public static final String MSG_ERROR_NO_SYSTEMS_FOR_ECU_CONFIG_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_SYSTEMS_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_NO_SYSTEMS_FOR_ECU_CONFIG_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_SYSTEMS_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_NO_SYSTEMS_FOR_ECU_CONFIG_IMPORT;

    public static final String MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT;

    public static final String MSG_ERROR_NO_ECU_INSTANCES_FOR_ECU_CONFIG_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_NO_ECU_INSTANCES_FOR_ECU_CONFIG_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_ECU_CONFIG_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_ECU_CONFIG_IMPORT;

    public static final String MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT, new Object[0]);
    }

    public static final String ID_MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT;

    public static final String MSG_ERROR_NO_CONFIGURATION_SELECTED() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_CONFIGURATION_SELECTED, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_NO_CONFIGURATION_SELECTED() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_CONFIGURATION_SELECTED, new Object[0]);
    }

    public static final String ID_MSG_ERROR_NO_CONFIGURATION_SELECTED;

    public static final String MSG_ERROR_NO_MODE_SELECTED() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_MODE_SELECTED, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_NO_MODE_SELECTED() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_NO_MODE_SELECTED, new Object[0]);
    }

    public static final String ID_MSG_ERROR_NO_MODE_SELECTED;

    public static final String MSG_NO_CONFIGURATION_SELECTED() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_NO_CONFIGURATION_SELECTED, new Object[0]);
    }

    public static final String NONLS_MSG_NO_CONFIGURATION_SELECTED() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_NO_CONFIGURATION_SELECTED, new Object[0]);
    }

    public static final String ID_MSG_NO_CONFIGURATION_SELECTED;

    public static final String MSG_ERROR_PREFIX_PATTERN() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_PREFIX_PATTERN, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_PREFIX_PATTERN() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_PREFIX_PATTERN, new Object[0]);
    }

    public static final String ID_MSG_ERROR_PREFIX_PATTERN;

    public static final String MSG_ERROR_DIALOG_TITLE() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_DIALOG_TITLE, new Object[0]);
    }

    public static final String NONLS_MSG_ERROR_DIALOG_TITLE() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_MSG_ERROR_DIALOG_TITLE, new Object[0]);
    }

    public static final String ID_MSG_ERROR_DIALOG_TITLE;

    public static final String TXT_DEFAULT_BUFFER_ASSIGNMENT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_DEFAULT_BUFFER_ASSIGNMENT, new Object[0]);
    }

    public static final String NONLS_TXT_DEFAULT_BUFFER_ASSIGNMENT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_DEFAULT_BUFFER_ASSIGNMENT, new Object[0]);
    }

    public static final String ID_TXT_DEFAULT_BUFFER_ASSIGNMENT;

    public static final String TXT_NO_BUFFER_ASSIGNMENT() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_NO_BUFFER_ASSIGNMENT, new Object[0]);
    }

    public static final String NONLS_TXT_NO_BUFFER_ASSIGNMENT() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_NO_BUFFER_ASSIGNMENT, new Object[0]);
    }

    public static final String ID_TXT_NO_BUFFER_ASSIGNMENT;

    public static final String TXT_COMTRANSFORMER_JOB() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_COMTRANSFORMER_JOB, new Object[0]);
    }

    public static final String NONLS_TXT_COMTRANSFORMER_JOB() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_COMTRANSFORMER_JOB, new Object[0]);
    }

    public static final String ID_TXT_COMTRANSFORMER_JOB;

    public static final String TXT_ECUEXTRACT_JOB() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_ECUEXTRACT_JOB, new Object[0]);
    }

    public static final String NONLS_TXT_ECUEXTRACT_JOB() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_ECUEXTRACT_JOB, new Object[0]);
    }

    public static final String ID_TXT_ECUEXTRACT_JOB;

    public static final String TXT_INIT_VALUES_JOB() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_INIT_VALUES_JOB, new Object[0]);
    }

    public static final String NONLS_TXT_INIT_VALUES_JOB() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_INIT_VALUES_JOB, new Object[0]);
    }

    public static final String ID_TXT_INIT_VALUES_JOB;

    /**
     * Fills the four arguments into the message and also advances the shared callCount by one, but
     * only when AbstractTresosDbDialog.layoutFlipped is true at the moment of the check; the
     * returned text does not depend on that step. Example: with callCount 0 and layoutFlipped
     * true, one call leaves callCount at 1; with layoutFlipped false it stays 0.
     */
    public static final String TXT_MODULE_CONFIGURATION_NAME(java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth) {
        // Reads the shared counter once at entry; the increment below works on this local copy and
        // writes it back in one assignment.
        int count = callCount;
        // The four values reach the lookup in parameter order, first through fourth, as elements 0
        // to 3 of the array.
        String localizedMessage = getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_MODULE_CONFIGURATION_NAME, new Object[] {first,second,third,fourth});
        // layoutFlipped is a static field of AbstractTresosDbDialog read directly, so the outcome
        // depends on whatever code last set it; the NONLS_ variant below is one place that inverts
        // it.
        if (AbstractTresosDbDialog.layoutFlipped) {
            count++;
            // Stored back only when the flag is set, so a false flag leaves callCount exactly as
            // it was.
            callCount = count;
        }
        return localizedMessage;
    }

    /**
     * Returns the same four-argument message through getMessage and, when callCount was non-zero
     * on entry, inverts AbstractTresosDbDialog.layoutFlipped as a side effect. Tracing the pair:
     * start with callCount 0 and layoutFlipped true. TXT_MODULE_CONFIGURATION_NAME raises
     * callCount to 1, then this method flips layoutFlipped to false, after which further TXT_
     * calls no longer increment. A second call here flips it back to true.
     */
    public static final String NONLS_TXT_MODULE_CONFIGURATION_NAME(java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth) {
        int count = callCount;
        String message = getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_TXT_MODULE_CONFIGURATION_NAME, new Object[] {first,second,third,fourth});
        // The check uses the entry snapshot, and nothing in this class resets callCount, so each
        // call made while the counter is non-zero toggles the flag again; an even number of such
        // calls leaves it where it started.
        if (count != 0) {
            AbstractTresosDbDialog.layoutFlipped = !AbstractTresosDbDialog.layoutFlipped;
        }
        return message;
    }

    public static final String ID_TXT_MODULE_CONFIGURATION_NAME;

    public static final String ECUEXTRACT_DIALOG_TITLE() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_DIALOG_TITLE, new Object[0]);
    }

    public static final String NONLS_ECUEXTRACT_DIALOG_TITLE() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_DIALOG_TITLE, new Object[0]);
    }

    public static final String ID_ECUEXTRACT_DIALOG_TITLE;

    public static final String ECUEXTRACT_DIALOG_HEADER() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_DIALOG_HEADER, new Object[0]);
    }

    public static final String NONLS_ECUEXTRACT_DIALOG_HEADER() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_DIALOG_HEADER, new Object[0]);
    }

    public static final String ID_ECUEXTRACT_DIALOG_HEADER;

    /**
     * Like LABEL_MODULE_CONFIG, passes its one argument inside a new single-element array; the
     * header and title accessors beside it pass none.
     */
    public static final String ECUEXTRACT_DIALOG_DETAILS(java.lang.String argument) {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_DIALOG_DETAILS, new Object[] {argument});
    }

    public static final String NONLS_ECUEXTRACT_DIALOG_DETAILS(java.lang.String argument) {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_DIALOG_DETAILS, new Object[] {argument});
    }

    public static final String ID_ECUEXTRACT_DIALOG_DETAILS;

    public static final String FINISH_DIALOG_HEADER() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_FINISH_DIALOG_HEADER, new Object[0]);
    }

    public static final String NONLS_FINISH_DIALOG_HEADER() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_FINISH_DIALOG_HEADER, new Object[0]);
    }

    public static final String ID_FINISH_DIALOG_HEADER;

    public static final String ECUEXTRACT_FINISH_DIALOG_SUCCESS() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_FINISH_DIALOG_SUCCESS, new Object[0]);
    }

    public static final String NONLS_ECUEXTRACT_FINISH_DIALOG_SUCCESS() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_FINISH_DIALOG_SUCCESS, new Object[0]);
    }

    public static final String ID_ECUEXTRACT_FINISH_DIALOG_SUCCESS;

    public static final String ECUEXTRACT_FINISH_DIALOG_FAILED() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_FINISH_DIALOG_FAILED, new Object[0]);
    }

    public static final String NONLS_ECUEXTRACT_FINISH_DIALOG_FAILED() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_ECUEXTRACT_FINISH_DIALOG_FAILED, new Object[0]);
    }

    public static final String ID_ECUEXTRACT_FINISH_DIALOG_FAILED;

    public static final String COMTRANSFORMER_DIALOG_TITLE() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_DIALOG_TITLE, new Object[0]);
    }

    public static final String NONLS_COMTRANSFORMER_DIALOG_TITLE() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_DIALOG_TITLE, new Object[0]);
    }

    public static final String ID_COMTRANSFORMER_DIALOG_TITLE;

    public static final String COMTRANSFORMER_DIALOG_HEADER() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_DIALOG_HEADER, new Object[0]);
    }

    public static final String NONLS_COMTRANSFORMER_DIALOG_HEADER() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_DIALOG_HEADER, new Object[0]);
    }

    public static final String ID_COMTRANSFORMER_DIALOG_HEADER;

    public static final String COMTRANSFORMER_DIALOG_DETAILS(java.lang.String argument) {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_DIALOG_DETAILS, new Object[] {argument});
    }

    public static final String NONLS_COMTRANSFORMER_DIALOG_DETAILS(java.lang.String argument) {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_DIALOG_DETAILS, new Object[] {argument});
    }

    public static final String ID_COMTRANSFORMER_DIALOG_DETAILS;

    public static final String COMTRANSFORMER_FINISH_DIALOG_SUCCESS() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_FINISH_DIALOG_SUCCESS, new Object[0]);
    }

    public static final String NONLS_COMTRANSFORMER_FINISH_DIALOG_SUCCESS() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_FINISH_DIALOG_SUCCESS, new Object[0]);
    }

    public static final String ID_COMTRANSFORMER_FINISH_DIALOG_SUCCESS;

    public static final String COMTRANSFORMER_FINISH_DIALOG_FAILED() {
        return getLocalizedMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_FINISH_DIALOG_FAILED, new Object[0]);
    }

    public static final String NONLS_COMTRANSFORMER_FINISH_DIALOG_FAILED() {
        return getMessage(bundleName,TresosDbGuiNLS.class.getClassLoader(), ID_COMTRANSFORMER_FINISH_DIALOG_FAILED, new Object[0]);
    }

    public static final String ID_COMTRANSFORMER_FINISH_DIALOG_FAILED;

    /**
     * Returns the object's own toString text, with no separator or counter involved. A call with
     * exactly one argument binds to this overload rather than the varargs one, since Java picks
     * fixed-arity methods before variable-arity ones. A null argument throws NullPointerException.
     */
    public static final String DUMMY(Object obj) {
        return obj.toString();
    }

    /**
     * Joins the string forms of its arguments with separator when callCount is 0, and yields an
     * empty string for any other callCount. Example with callCount 0 and arguments a, b, c: a is
     * appended first, l becomes 1, and the loop appends separator plus b, then separator plus c.
     * With zero arguments it returns empty; with an explicitly null array it throws
     * NullPointerException at obj.length.
     */
    public static final String DUMMY(Object ... obj) {
        int count = callCount;
        StringBuffer sb = new StringBuffer();
        int l = obj.length;
        // With a zero counter the first element is written without a leading separator, and l is
        // reset to 1 so the loop resumes at the second element; an empty argument list returns
        // right away.
        if ((count == 0)) {
            if (l > 0) {
                sb.append(obj[0].toString());
                l = 1;
            } else {
                return sb.toString();
            }
        }
        // When callCount is non-zero, l still equals obj.length here, so this loop does not run
        // and the buffer stays empty. A null element makes toString throw NullPointerException
        // partway through.
        for (int i = l; (i < obj.length); i++) {
            sb.append(separator);
            sb.append(obj[i].toString());
            if (count != 0) {
                return sb.toString();
            }
        }
        // With a zero counter this holds every element's text separated by separator, so three
        // elements give two separators.
        return sb.toString();
    }

    /**
     * Public, mutable and unsynchronized, so any class can change it. It starts at 0, which keeps
     * DUMMY joining normally, and within this class only TXT_MODULE_CONFIGURATION_NAME raises it,
     * by one per call while layoutFlipped is true. An int increment past Integer.MAX_VALUE wraps
     * to a negative value, which still counts as non-zero for every check here.
     */
    public static int callCount = 0;

    // The message keys, the separator and the bundle name are stored scrambled.
    static {
        // Runs once, when the class is initialized, before any accessor can return. Each value
        // passes through toScrambleBuffer and then unscrambleToString, and assignment order
        // matters only for bundleName, which the last statement reads. Every blank final field
        // must be assigned exactly once in this block, so adding a message means adding both its
        // ID_ field and an assignment here.
        separator = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_GROUP_FLEXRAY = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_MODULE_CONFIG = unscrambleToString(toScrambleBuffer(""));
        ID_COMTRANSFORMER_FINISH_DIALOG_FAILED = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_NO_CONFIGURATION_SELECTED = unscrambleToString(toScrambleBuffer(""));
        ID_ECUEXTRACT_DIALOG_DETAILS = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_GROUP_CUSTOM = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_COMTRANSFORMER_DIALOG_TITLE = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_GROUP_GENERAL = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_PREFIX_PATTERN = unscrambleToString(toScrambleBuffer(""));
        ID_ECUEXTRACT_FINISH_DIALOG_SUCCESS = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_TOP_LEVEL_COMP = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_NO_MODE_SELECTED = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_BUFFER_ASSIGNMENT = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_SUFFIX = unscrambleToString(toScrambleBuffer(""));
        ID_TXT_DEFAULT_BUFFER_ASSIGNMENT = unscrambleToString(toScrambleBuffer(""));
        ID_TXT_ECUEXTRACT_JOB = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_GROUP_CAN = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_ECUEXTRACT_DIALOG_HEADER = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_NO_INSTANCE_SUFFIX = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_NO_SYSTEMS_FOR_ECU_CONFIG_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_COMTRANSFORMER_FINISH_DIALOG_SUCCESS = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_ECU_SW_COMP_USE_DEFAULT = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT = unscrambleToString(toScrambleBuffer(""));
        bundleName = unscrambleToString(toScrambleBuffer(""));
        ID_TXT_COMTRANSFORMER_JOB = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_NO_CONFIGURATION_SELECTED = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_DIALOG_TITLE = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_FROM_TOP_LEVEL_COMPOSITION = unscrambleToString(toScrambleBuffer(""));
        ID_ECUEXTRACT_FINISH_DIALOG_FAILED = unscrambleToString(toScrambleBuffer(""));
        ID_FINISH_DIALOG_HEADER = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_GROUP_LIN = unscrambleToString(toScrambleBuffer(""));
        ID_ECUEXTRACT_DIALOG_TITLE = unscrambleToString(toScrambleBuffer(""));
        ID_TXT_NO_BUFFER_ASSIGNMENT = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_CREATE_ECU_EXTRACT = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_ECU_SW_COMP = unscrambleToString(toScrambleBuffer(""));
        ID_COMTRANSFORMER_DIALOG_DETAILS = unscrambleToString(toScrambleBuffer(""));
        ID_COMTRANSFORMER_DIALOG_HEADER = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_NO_ECU_INSTANCES_FOR_ECU_CONFIG_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_ECU_INSTANCE = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_SYSTEM = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_ADD_INSTANCE_SUFFIX = unscrambleToString(toScrambleBuffer(""));
        ID_TXT_MODULE_CONFIGURATION_NAME = unscrambleToString(toScrambleBuffer(""));
        ID_TXT_INIT_VALUES_JOB = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_FROM_SWC_TO_ECU_MAPPING = unscrambleToString(toScrambleBuffer(""));
        ID_LABEL_PREFIX = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT = unscrambleToString(toScrambleBuffer(""));
        ID_MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT = unscrambleToString(toScrambleBuffer(""));
        // Registers the bundle under bundleName together with a second unscrambled string and this
        // class's loader, after every key has been set. If anything in this block throws, class
        // initialization fails: the first use raises ExceptionInInitializerError and later uses
        // raise NoClassDefFoundError.
        ResourceHandler.registerResourceBundle(bundleName, unscrambleToString(toScrambleBuffer("")), TresosDbGuiNLS.class.getClassLoader());
    }

    /**
     * Copies the literal into a new char array via toCharArray, so the later in-place XOR never
     * touches the string constant. It pre-applies XOR 0x68 to the character only when the input
     * has exactly one character.
     */
    private static char[] toScrambleBuffer(String str) {
        char[] chars = str.toCharArray();
        // The non-zero test keeps chars[0] from being accessed on an empty array, which would
        // throw ArrayIndexOutOfBoundsException; arrays of two or more characters pass through
        // unchanged.
        if (chars.length < 2 && chars.length != 0) {
            chars[0] ^= 0x68;
        }
        return chars;
    }

    /**
     * Reverses the per-character XOR in place and returns the result interned, so equal keys share
     * one String instance. It relies on toScrambleBuffer handing it a fresh array that it may
     * overwrite.
     */
    private static String unscrambleToString(char[] scrambled) {
        int offset = 0;
        // For a one-character array the flag starts false, so the first pass skips the bound check
        // and XORs index 0 before the loop can exit. That character therefore ends up XORed with
        // 0x68 from toScrambleBuffer and with the offset-0 key here. Any other length, including
        // zero, checks the bound before touching the array.
        boolean flag = (scrambled.length != 1);
        char[] buf = scrambled;
        int length = buf.length;
        while (true) {
            if (flag) {
                if (length <= offset) {
                    // Exits once every position has been processed; intern returns the canonical
                    // instance from the JVM string pool.
                    return new String(buf).intern();
                }
            }
            flag = true;
            // Each character is XORed with a key that repeats every five positions.
            int key;
            // Example: the character at offset 7 uses case 2 because 7 % 5 is 2, and the one at
            // offset 9 falls to the default case because 9 % 5 is 4. offset is never negative
            // here, so the remainder stays in 0 to 4.
            switch (offset % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 40;
                    break;
                default:
                    key = 104;
                    break;
            }
            // XOR of a char with an int widens to int, so the cast back to char is needed to store
            // it. Because XOR with the same key undoes itself, applying this step twice to one
            // buffer would restore the input.
            buf[offset] = (char) (buf[offset] ^ key);
            offset++;
        }
    }
}
