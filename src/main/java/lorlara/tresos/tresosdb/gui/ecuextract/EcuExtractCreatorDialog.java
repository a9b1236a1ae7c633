/*
 * Lets the user choose where the software components of an ECU extract come from: a top-level
 * composition picked from a combo, or a system and ECU instance pair whose rows the inherited
 * dialog code builds. For a v1 IAUTOSAR root it adds an ECU SW composition field and a use-default
 * box. setInitialValues copies the stored preferences into the controls made in
 * doCreateDialogArea, and okPressed writes them back. One Validator listens to the radios, combos
 * and check box, and after each change it enables the controls of the chosen source and sets the
 * error message.
 */
package lorlara.tresos.tresosdb.gui.ecuextract;

import lorlara.tresos.launcher2.project.ConfigurationProject;
import lorlara.tresos.lib2.util.swt.IR;
import lorlara.tresos.lib2.util.swt.UI;
import lorlara.tresos.tresosdb.api.model.DataModelAccess;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.gui.AbstractTresosDbDialog;
import lorlara.tresos.tresosdb.gui.ecuextract.EcuExtractCreatorPreferenceAccessor.SourceSwc;
import lorlara.tresos.tresosdb.gui.generated.nls.TresosDbGuiNLS;

import java.util.Arrays;
import java.util.Set;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class EcuExtractCreatorDialog
   extends AbstractTresosDbDialog<EcuExtractCreatorPreferenceAccessor>
{
   /**
    * One object serves as both selection and modify listener for every control, so each click or
    * combo change runs the same validation.
    */
   private final Validator validator = new Validator();

   private Button topLevelRadio;
   private Button mappingRadio;
   private Combo topLevelCombo;

   /** only for an AUTOSAR 3 model */
   private Text ecuSwCompositionText;
   /**
    * Null unless the root is a v1 IAUTOSAR, like ecuSwCompositionText; setInitialValues, okPressed
    * and validate test for null before using either.
    */
   private Button useDefaultCheck;


   public EcuExtractCreatorDialog(final Shell parentShell,
                                  final ImageDescriptor image,
                                  final ConfigurationProject project,
                                  final IEntity entity,
                                  final EcuExtractCreatorPreferenceAccessor prefs)
   {
      super(parentShell, image, project, entity, prefs);
   }


   @Override
   protected void doCreateDialogArea(final Composite parent, final int numberOfSpacerColumns)
   {
      setTitle(TresosDbGuiNLS.ECUEXTRACT_DIALOG_HEADER());
      setMessage(TresosDbGuiNLS.ECUEXTRACT_DIALOG_DETAILS(m_project.getName()));
      setHelpAvailable(false);
      parent.getShell().setText(TresosDbGuiNLS.ECUEXTRACT_DIALOG_TITLE());

      // a spacer column indents the choices of each source
      ((GridLayout) parent.getLayout()).numColumns = 3;

      final Label label = new Label(parent, SWT.NONE);
      label.setText(TresosDbGuiNLS.LABEL_CREATE_ECU_EXTRACT());
      // The header and the radios from createRadio span all three columns, so only the rows under
      // a radio start with the spacer column.
      label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

      topLevelRadio = createRadio(parent, TresosDbGuiNLS.LABEL_FROM_TOP_LEVEL_COMPOSITION());

      new Label(parent, SWT.NONE).setLayoutData(SPACER_LAYOUT);
      new Label(parent, SWT.NONE).setText(TresosDbGuiNLS.LABEL_TOP_LEVEL_COMP());
      topLevelCombo = new Combo(parent, SWT.READ_ONLY);
      topLevelCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
      topLevelCombo.addModifyListener(validator);

      mappingRadio = createRadio(parent, TresosDbGuiNLS.LABEL_FROM_SWC_TO_ECU_MAPPING());

      // The inherited system and ECU instance rows follow the mapping radio with one spacer
      // column; m_comboSystem and m_comboEcuInstance exist only after this call, so their
      // listeners are added here.
      super.doCreateDialogArea(parent, 1);
      m_comboSystem.addModifyListener(validator);
      m_comboEcuInstance.addModifyListener(validator);

      if (m_autosarRoot instanceof IAUTOSAR)
      {
         new Label(parent, SWT.NONE).setText(TresosDbGuiNLS.LABEL_ECU_SW_COMP());
         ecuSwCompositionText = new Text(parent, SWT.BORDER);
         ecuSwCompositionText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

         // The empty label fills the first column so the check box lines up under the text field,
         // and both span the last two columns.
         new Label(parent, SWT.NONE);
         useDefaultCheck = new Button(parent, SWT.CHECK);
         useDefaultCheck.setText(TresosDbGuiNLS.LABEL_ECU_SW_COMP_USE_DEFAULT());
         useDefaultCheck.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
         // Only the check box gets the validator; typing in the text field runs no validation.
         useDefaultCheck.addSelectionListener(validator);
      }
   }


   private Button createRadio(final Composite parent, final String text)
   {
      final Button radio = new Button(parent, SWT.RADIO);
      radio.setText(text);
      radio.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
      radio.addSelectionListener(validator);
      return radio;
   }


   @Override
   protected void initializeRanges()
   {
      super.initializeRanges();

      // A v1 root lists ICompositionType entities; any other root lists
      // ICompositionSwComponentType ones.
      final Class<?> compositionType = m_autosarRoot instanceof IAUTOSAR
                                       ? ICompositionType.class
                                       : ICompositionSwComponentType.class;
      final Set<IEntity> compositions = DataModelAccess.getEntitiesByType(m_autosarRoot, compositionType);
      // The array has one slot per composition and is filled in the set's order, then sorted, so
      // the combo lists AS paths alphabetically; an empty set gives an empty combo, which
      // validation reports as an unset composition.
      final String[] items = new String[compositions.size()];
      int i = 0;
      for (final IEntity composition : compositions)
      {
         items[i++] = DataModelAccess.getASPath(composition);
      }
      Arrays.sort(items);

      UI.run(new IR()
      {
         public void r() throws Exception
         {
            topLevelCombo.setItems(items);
         }
      });
   }


   @Override
   protected void setInitialValues()
   {
      super.setInitialValues();

      // With no stored source getSourceSwc is null, so both radios stay off and validate reports
      // that no mode is chosen.
      topLevelRadio.setSelection(m_prefs.getSourceSwc() == SourceSwc.TOP_LEVEL);
      mappingRadio.setSelection(m_prefs.getSourceSwc() == SourceSwc.MAPPING);
      initializeCombo(topLevelCombo, m_prefs.getTopLevelComposition());

      if (ecuSwCompositionText != null)
      {
         ecuSwCompositionText.setText(m_prefs.getEcuSwComposition());
         // getEcuSwComposition turns a stored null into "", so a missing or empty value ticks the
         // use-default box.
         useDefaultCheck.setSelection(m_prefs.getEcuSwComposition().isEmpty());
      }

      // Called directly because setting a selection in code sends no SWT selection event, so the
      // enablement and message would not match the restored values.
      validator.validate();
   }


   @Override
   protected void okPressed()
   {
      // Anything but a selected top-level radio is stored as MAPPING.
      m_prefs.setSourceSwc(topLevelRadio.getSelection()
                           ? SourceSwc.TOP_LEVEL
                           : SourceSwc.MAPPING);
      // Both sources' values are stored whichever was chosen, so a later run restores them too.
      m_prefs.setTopLevelComposition(topLevelCombo.getText());
      m_prefs.setSystem(getSelectedSystemAsPath());
      m_prefs.setEcuInstance(getSelectedEcuInstanceAsPath());
      // Without the AUTOSAR 3 field the stored composition is "", the value that also stands for
      // the default.
      m_prefs.setEcuSwComposition(ecuSwCompositionText == null
                                  ? ""
                                  : ecuSwCompositionText.getText());

      super.okPressed();
   }


   /**
    * validate works from the current widget state, not from the event, so both kinds of event can
    * share it.
    */
   private class Validator
      extends SelectionAdapter
      implements ModifyListener
   {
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


      /** enables the controls of the chosen source and tells what it still needs */
      private void validate()
      {
         final boolean topLevel = topLevelRadio.getSelection();
         final boolean mapping = mappingRadio.getSelection();

         topLevelCombo.setEnabled(topLevel);
         m_comboSystem.setEnabled(mapping);
         // The ECU instance combo needs the mapping source and a chosen system; mapping with
         // system text "" leaves it disabled.
         m_comboEcuInstance.setEnabled(mapping && !m_comboSystem.getText().isEmpty());

         if (useDefaultCheck != null)
         {
            // A ticked box clears the field on every validation, so okPressed stores "" for the
            // default.
            if (useDefaultCheck.getSelection())
            {
               ecuSwCompositionText.setText("");
            }
            ecuSwCompositionText.setEnabled(!useDefaultCheck.getSelection());
         }

         // The checks run in order and the first that fails sets the message; null clears any
         // earlier one. Example: mapping with a system chosen but an ECU instance combo without
         // items gives the no-ECU-instances message, not the not-set one.
         String msg = null;
         if (topLevel)
         {
            if (topLevelCombo.getText().isEmpty())
            {
               msg = TresosDbGuiNLS.MSG_ERROR_TOP_LEVEL_COMPOSITION_NOT_SET_FOR_SWCD_IMPORT();
            }
         }
         else if (mapping)
         {
            if (m_comboSystem.getItemCount() == 0)
            {
               msg = TresosDbGuiNLS.MSG_ERROR_NO_SYSTEMS_FOR_MAPPINGS_IMPORT();
            }
            else if (m_comboSystem.getText().isEmpty())
            {
               msg = TresosDbGuiNLS.MSG_ERROR_SYSTEM_NOT_SET_FOR_MAPPINGS_IMPORT();
            }
            else if (m_comboEcuInstance.getItemCount() == 0)
            {
               msg = TresosDbGuiNLS.MSG_ERROR_NO_ECU_INSTANCES_FOR_MAPPINGS_IMPORT();
            }
            else if (m_comboEcuInstance.getText().isEmpty())
            {
               msg = TresosDbGuiNLS.MSG_ERROR_ECU_INSTANCE_NOT_SET_FOR_MAPPINGS_IMPORT();
            }
         }
         else
         {
            msg = TresosDbGuiNLS.MSG_ERROR_NO_MODE_SELECTED();
         }
         setErrorMessage(msg);
      }
   }
}
