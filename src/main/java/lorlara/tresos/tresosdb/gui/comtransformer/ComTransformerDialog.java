/*
 * Collects the options for a COM transformation of a project: a name prefix, whether to add an
 * instance suffix, a CAN buffer assignment choice, and one module configuration per module type
 * key. The constructor builds the module type keys from the modules parameter of every registered
 * importer. doCreateDialogArea then creates one disabled combo per key, placed in a group chosen
 * by key prefix. initializeRanges fills and enables those combos with the project's module
 * configurations, and setInitialValues restores the saved choices from the preference accessor. A
 * shared Validator re-checks the inputs on each edit, and okPressed writes every choice back to
 * the preferences.
 */
package lorlara.tresos.tresosdb.gui.comtransformer;

import lorlara.tresos.comimporter.IConstants;
import lorlara.tresos.comimporter.importer.ComImporterUtil;
import lorlara.tresos.datamodel2.data.node.NodeUtils;
import lorlara.tresos.launcher2.importexport.ImporterExporterRegistry;
import lorlara.tresos.launcher2.module.ModuleConfiguration;
import lorlara.tresos.launcher2.module.ModuleHandle;
import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.launcher2.project.ConfigurationProjectTemplate;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbDialog;
import lorlara.tresos.tresosdb.gui.generated.nls.TresosDbGuiNLS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ComTransformerDialog
   extends AbstractTresosDbDialog<ComTransformerPreferenceAccessor>
{
   /**
    * Width hint for the label in front of each module combo, so the combos line up inside a group.
    */
   private final static int LABEL_WIDTH = 130;
   private final static String EMPTY = ""; //$NON-NLS-1$

   /**
    * One listener instance is attached to the prefix text, the buffer assignment combo and every
    * enabled module combo, so any change re-runs the same validation.
    */
   private final Validator validator = new Validator();

   private List<ModuleConfiguration> moduleConfigurations;

   /**
    * Maps a module type key to the module types it covers; the keys become the rows of the dialog.
    */
   private Map<String, List<String>> moduleTypesByKey;
   /**
    * Keyed by the same module type keys; it is filled in doCreateDialogArea and must be complete
    * before initializeRanges, setInitialValues and okPressed read it.
    */
   private final Map<String, ComboAndData> comboAndDataByModule = new HashMap<String, ComboAndData>();
   private Combo bufferAssignmentCombo;

   private Combo instanceSuffixCombo;
   private Text prefixText;

   // module type prefixes used to assign modules to groups (stored XOR-encoded)
   private static final String[] MODULE_GROUP_PREFIXES = new String[] {
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
         decode("", 8, 91, 100, 93, 22), //$NON-NLS-1$
   };


   // XORs each character with the key selected by its index modulo 5
   private static String decode(final String encoded,
                                final int key0,
                                final int key1,
                                final int key2,
                                final int key3,
                                final int key4)
   {
      final char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++)
      {
         final int key;
         switch (i % 5)
         {
            case 0:
               key = key0;
               break;
            case 1:
               key = key1;
               break;
            case 2:
               key = key2;
               break;
            case 3:
               key = key3;
               break;
            default:
               key = key4;
               break;
         }
         // XOR with the same key twice gives back the original character, so one routine serves
         // both directions.
         chars[i] = (char) (chars[i] ^ key);
      }
      // intern returns the canonical pooled instance of the result.
      return new String(chars).intern();
   }


   public ComTransformerDialog(final Shell parentShell,
                               final ImageDescriptor image,
                               final IEntity entity,
                               final ConfigurationProject project,
                               final ComTransformerPreferenceAccessor prefs)
   {
      super(parentShell, image, project, entity, prefs);
      // Every registered importer is checked, not only COM importers; those without a modules
      // option are skipped below.
      final String[] importers = ImporterExporterRegistry
            .getImporterIds();
      final Map<String, List<String>> moduleTypesMap = new LinkedHashMap<String, List<String>>();
      final ConfigurationProjectTemplate projectTemplate = (ConfigurationProjectTemplate) project
            .getTemplate(OperationStatus.getOkStatus());
      for (final String importerId : importers)
      {
         final String modulesParm = ComImporterUtil
               .getOptionValue(
                               ImporterExporterRegistry
                                     .getImAndExporterRegistration(importerId)
                                     .getParameters(),
                               IConstants.EXTENSION_PARAM_MODULES, EMPTY);
         // The option is read with EMPTY as its default, so an importer without it yields length
         // zero and adds no keys.
         if (modulesParm.length() > 0)
         {
            final Map<String, List<String>> typeKeyToModuleType = ComImporterUtil
                  .getModuleTypeKeyToModuleTypesMap(modulesParm, projectTemplate);
            // LinkedHashMap keeps first-insertion order, but if a later importer supplies a key
            // that is already present, putAll replaces the earlier list for that key.
            moduleTypesMap.putAll(typeKeyToModuleType);
         }
      }
      moduleTypesByKey = moduleTypesMap;
      // The configuration list is captured once here; initializeRanges only offers configurations
      // that were present at construction.
      moduleConfigurations = project.getModuleConfigurations();
   }


   @Override
   protected void doCreateDialogArea(final Composite parent, final int numberOfSpacerColumns)
   {
      setTitle(TresosDbGuiNLS.COMTRANSFORMER_DIALOG_HEADER());
      setMessage(TresosDbGuiNLS.COMTRANSFORMER_DIALOG_DETAILS(m_project.getName()));
      setHelpAvailable(false);
      parent.getShell().setText(TresosDbGuiNLS.COMTRANSFORMER_DIALOG_TITLE());

      // The base area is built first, so the controls below are added after it in the same parent.
      super.doCreateDialogArea(parent, numberOfSpacerColumns);

      Label label;
      GridData gridData;

      label = new Label(parent, SWT.NONE);
      label.setText(TresosDbGuiNLS.LABEL_PREFIX());

      prefixText = new Text(parent, SWT.BORDER);
      gridData = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
      gridData.heightHint = 15;
      prefixText.setLayoutData(gridData);
      prefixText.addModifyListener(validator);

      label = new Label(parent, SWT.NONE);
      label.setText(TresosDbGuiNLS.LABEL_SUFFIX());

      // Item order carries meaning: index 0 means add the suffix (true) and index 1 means no
      // suffix, as readComboBoolean and initializeCombo assume.
      instanceSuffixCombo = new Combo(parent, SWT.READ_ONLY);
      instanceSuffixCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
      instanceSuffixCombo.setItems(new String[] {
            TresosDbGuiNLS.LABEL_ADD_INSTANCE_SUFFIX(),
            TresosDbGuiNLS.LABEL_NO_INSTANCE_SUFFIX() });

      // create grouping of modules
      final Map<String, Composite> groups = new HashMap<String, Composite>(10);
      final Group group_general = createGroup(parent, TresosDbGuiNLS.LABEL_GROUP_GENERAL());
      // groups is a HashMap, so the matching loop below visits prefixes in no fixed order; if a
      // key starts with more than one prefix, the chosen group is not set by the order of these
      // puts. If two array entries hold the same string, the later put replaces the group for it.
      groups.put(MODULE_GROUP_PREFIXES[4], group_general);
      groups.put(MODULE_GROUP_PREFIXES[1], group_general);
      groups.put(MODULE_GROUP_PREFIXES[3], group_general);
      groups.put(MODULE_GROUP_PREFIXES[7], group_general);
      groups.put(MODULE_GROUP_PREFIXES[5], group_general);

      final Group group_can = createGroup(parent, TresosDbGuiNLS.LABEL_GROUP_CAN());
      groups.put(MODULE_GROUP_PREFIXES[6], group_can);
      final Group group_flexray = createGroup(parent, TresosDbGuiNLS.LABEL_GROUP_FLEXRAY());
      groups.put(MODULE_GROUP_PREFIXES[2], group_flexray);
      final Group group_lin = createGroup(parent, TresosDbGuiNLS.LABEL_GROUP_LIN());
      groups.put(MODULE_GROUP_PREFIXES[0], group_lin);

      // Sorting the keys alphabetically fixes the row order inside each group regardless of
      // importer order.
      final List<String> keys = new ArrayList<String>(moduleTypesByKey.keySet());
      Collections.sort(keys);
      for (final String key : keys)
      {
         Composite group = null;
         for (final Map.Entry<String, Composite> e : groups.entrySet())
         {
            if (key.startsWith(e.getKey()))
            {
               group = e.getValue();
               break;
            }
         }
         // A key that matches none of the prefixes goes to the general group, so every key always
         // gets a row.
         if (group == null)
         {
            group = group_general;
         }

         label = new Label(group, SWT.NONE);
         label.setText(TresosDbGuiNLS.LABEL_MODULE_CONFIG(key));
         gridData = new GridData();
         gridData.widthHint = LABEL_WIDTH;
         label.setLayoutData(gridData);

         final Combo mc_combo = new Combo(group, SWT.READ_ONLY);
         mc_combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
         // Each combo stays disabled unless initializeRanges finds at least one configuration for
         // its key.
         mc_combo.setEnabled(false);

         final ComboAndData combo_data = new ComboAndData(mc_combo);
         comboAndDataByModule.put(key, combo_data);
      }

      // The buffer assignment row is added after the loop, so it is always the last row of the CAN
      // group.
      label = new Label(group_can, SWT.NONE);
      label.setText(TresosDbGuiNLS.LABEL_BUFFER_ASSIGNMENT());

      bufferAssignmentCombo = new Combo(group_can, SWT.READ_ONLY);
      bufferAssignmentCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
      // As for the suffix combo, index 0 reads as true and index 1 as false.
      bufferAssignmentCombo.setItems(
         new String[] {
            TresosDbGuiNLS.TXT_DEFAULT_BUFFER_ASSIGNMENT(),
            TresosDbGuiNLS.TXT_NO_BUFFER_ASSIGNMENT(),
         }
      );
      bufferAssignmentCombo.setEnabled(false);
      bufferAssignmentCombo.addModifyListener(validator);
   }



   private Group createGroup(
      final Composite parent,
      final String name
   )
   {
      final Group g = new Group(parent, SWT.NONE);
      // Two columns hold one label and one combo per row; the group spans both columns of the
      // parent layout.
      g.setLayout(new GridLayout(2, false));
      g.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 2, 1));
      g.setText(name);
      return g;
   }


   @Override
   protected void initializeRanges()
   {
      super.initializeRanges();

      for (final ModuleConfiguration mc : moduleConfigurations)
      {
         final String moduleType = mc.getModule().getType();
         // A configuration is first matched on its module type used directly as a key.
         ComboAndData comboAndData = comboAndDataByModule.get(moduleType);
         for (final Map.Entry<String, List<String>> e : moduleTypesByKey.entrySet())
         {
            // If there is no direct key, the first key in map order whose type list contains the
            // type is used. For example, type X with keys K1=[X] and K2=[X, Y] goes to K1; once
            // comboAndData is set, later entries are ignored.
            if (comboAndData == null && e.getValue().contains(moduleType))
            {
               comboAndData = comboAndDataByModule.get(e.getKey());
            }
         }
         if (comboAndData != null)
         {
            final ModuleHandle mh = mc.getModule();
            // The display text is the lookup key in m_data, so two configurations with identical
            // display text would leave only the last one.
            final String display = TresosDbGuiNLS.TXT_MODULE_CONFIGURATION_NAME(
                  mc.getName(), mh.getType(),
                  mh.getSoftwareVersion().getVersionString(),
                  mh.getReleaseVersion().getVersionString());
            comboAndData.m_data.put(display, mc);
         }
      }
      final Iterator<ComboAndData> it = comboAndDataByModule.values().iterator();
      while (it.hasNext())
      {
         final ComboAndData comboAndData = it.next();
         final Map<String, ModuleConfiguration> map = comboAndData.m_data;
         // Combos with no matching configuration keep no items and stay disabled.
         if (!map.isEmpty())
         {
            // The items are built from the display names and the no-selection message before that
            // message is put into the map.
            final String[] items = createComboArray(
                  map.keySet(), TresosDbGuiNLS.MSG_NO_CONFIGURATION_SELECTED());
            comboAndData.m_combo.setItems(items);
            // Mapping the no-selection message to null means a lookup of that text in okPressed
            // returns no configuration.
            map.put(TresosDbGuiNLS.MSG_NO_CONFIGURATION_SELECTED(), null);
            comboAndData.m_combo.setEnabled(true);
            comboAndData.m_combo.addModifyListener(validator);
         }
      }

   }


   @Override
   protected void setInitialValues()
   {
      super.setInitialValues();

      // The saved map is keyed by module type key and holds configuration names, not display
      // texts; selectComboItem bridges the two.
      final Map<String, String> mcMap = m_prefs.getModulConfigurations();
      for (final Map.Entry<String, ComboAndData> entry : comboAndDataByModule.entrySet())
      {
         final String moduleConfigName = mcMap.get(entry.getKey());
         selectComboItem(entry.getValue().m_combo, moduleConfigName);
      }
      String prefix = m_prefs.getPrefix();

      // A null prefix leaves the text field empty.
      if (prefix != null)
      {
         prefixText.setText(prefix);
      }

      initializeCombo(instanceSuffixCombo, m_prefs.isInstanceSuffix());

      initializeCombo(bufferAssignmentCombo, m_prefs.isCanBufferAssignment());

   }

   /**
    * Requires at least two items, which both callers' combos have; true selects item 0 and false
    * selects item 1.
    */
   protected static void initializeCombo(final Combo combo, final boolean selectFirst)
   {
      final String[] items = combo.getItems();
      if (selectFirst)
      {
         combo.setText(items[0]);
      }
      else
      {
         combo.setText(items[1]);
      }
   }

   @Override
   protected void okPressed()
   {
      // Every choice is written to the preferences before super.okPressed, so all values are
      // stored before the base class handles the OK.
      m_prefs.setSystem(getSelectedSystemAsPath());
      m_prefs.setEcuInstance(getSelectedEcuInstanceAsPath());
      m_prefs.setPrefix(prefixText.getText());
      m_prefs.setInstanceSuffix(readComboBoolean(instanceSuffixCombo));

      m_prefs.setCanBufferAssignment(readComboBoolean(bufferAssignmentCombo));

      for (final Map.Entry<String, ComboAndData> e : comboAndDataByModule.entrySet())
      {
         final String selectedItem = e.getValue().m_combo.getText();
         String configName = null;
         // The no-selection message is stored as EMPTY, which selectComboItem reads back as a
         // choice of item 0.
         if (selectedItem.equals(TresosDbGuiNLS.MSG_NO_CONFIGURATION_SELECTED()))
         {
            configName = EMPTY;
         }
         else
         {
            // A text that is not in m_data, such as the empty text of a combo that was never
            // filled, leaves configName null.
            final ModuleConfiguration mc = e.getValue().m_data.get(selectedItem);
            if (mc != null)
            {
               configName = mc.getName();
            }
         }
         m_prefs.setModulConfiguration(e.getKey(), configName);
      }

      super.okPressed();
   }


   private boolean readComboBoolean(final Combo combo)
   {
      // Index 0 gives true; index 1, or -1 when nothing is selected, gives false.
      return combo.getSelectionIndex() == 0;
   }

   private static void selectComboItem(final Combo comb,
                                       final String moduleConfigName)
   {
      // A missing combo is ignored, so saved names for keys with no combo are skipped.
      if (comb == null)
      {
         return;
      }
      final String[] items = comb.getItems();
      if (moduleConfigName != null && items.length > 0)
      {
         // EMPTY is the value okPressed stores for no selection, and it maps to index 0.
         if (moduleConfigName.equals(EMPTY))
         {
            comb.select(0);
            return;
         }
         // The saved value is a bare configuration name, while the items are display texts that
         // begin with it.
         final String mcName = findItemStartingWith(items, moduleConfigName);
         if (mcName != null)
         {
            comb.setText(mcName);
            return;
         }
      }
      // Fallback when there is no saved name, no match or no items: index 1 if it exists,
      // otherwise index 0.
      if (items.length > 1)
      {
         comb.select(1);
      }
      else
      {
         comb.select(0);
      }
   }


   // mc name starts with moduleConfigName
   // return null if not found
   private static String findItemStartingWith(final String[] elements, final String moduleConfigName)
   {
      for (final String name : elements)
      {
         // The trailing space requires a whole-name match: saved name Com_0 matches "Com_0 (…)"
         // but not "Com_01 (…)".
         if (name.startsWith(moduleConfigName + " ")) //$NON-NLS-1$
         {
            return name;
         }
      }
      // Returning null makes selectComboItem use its index fallback.
      return null;
   }

   private class Validator
      implements ModifyListener, SelectionListener
   {
      private static final String modulePrefix = decode("", 67, 123, 104, 53, 103); //$NON-NLS-1$

      @Override
      public void widgetDefaultSelected(final SelectionEvent event)
      {
         validate();
      }


      @Override
      public void widgetSelected(final SelectionEvent event)
      {
         validate();
      }


      @Override
      public void modifyText(final ModifyEvent event)
      {
         validate();
      }

      /**
       * The checks run in order and only the first failure is shown: system, then ECU instance,
       * then prefix, then module selection.
       */
      private void validate()
      {
         String msg = null;
         if (m_comboSystem.getText().isEmpty())
         {
            msg = TresosDbGuiNLS.MSG_ERROR_SYSTEM_NOT_SET_FOR_ECU_CONFIG_IMPORT();
         }
         else if (m_comboEcuInstance.getText().isEmpty())
         {
            msg = TresosDbGuiNLS.MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_ECU_CONFIG_IMPORT();
         }
         else
         {
            final String prefix = prefixText.getText();
            if ((prefix == null) || prefix.isEmpty())
            {
               // an empty prefix is accepted
            }
            else
            {
               // pattern checks are done by NodeUtils
               boolean prefixCheck = NodeUtils.checkNodeName(prefix, true, -1);

               if (!prefixCheck)
               {
                  msg = TresosDbGuiNLS.MSG_ERROR_PREFIX_PATTERN();
               }
            }
         }
         if (msg == null)
         {
            // Only enabled combos count, since disabled ones have no configurations to choose.
            boolean anySelected = false;
            boolean isEmpty = true;
            for (final String moduleNameKey : comboAndDataByModule.keySet())
            {
               final ComboAndData comboAndData = comboAndDataByModule.get(moduleNameKey);
               if (comboAndData.m_combo.isEnabled())
               {
                  isEmpty = comboAndData.m_combo.getText().equals(
                                                                  TresosDbGuiNLS
                                                                        .MSG_NO_CONFIGURATION_SELECTED());
                  if (!isEmpty)
                  {
                     anySelected = true;
                     if (moduleNameKey.startsWith(modulePrefix))
                     {
                        isEmpty = false;
                     }
                  }
               }
            }
            // The dialog reports an error unless at least one enabled combo holds something other
            // than the no-selection message.
            if (!anySelected)
            {
               msg = TresosDbGuiNLS.MSG_ERROR_NO_CONFIGURATION_SELECTED();
            }
         }
         // Passing null clears any error shown earlier.
         setErrorMessage(msg);
      }

   }

   /**
    * Pairs one module combo with the configurations it offers, keyed by the display text shown in
    * that combo.
    */
   private static class ComboAndData
   {
      public Combo m_combo;
      /**
       * Filled in initializeRanges and read in okPressed to turn the selected text back into a
       * configuration.
       */
      public Map<String, ModuleConfiguration> m_data = new HashMap<String, ModuleConfiguration>();


      public ComboAndData(final Combo combo)
      {
         m_combo = combo;
      }

   }
}
