/*
 * Drives a genetic-algorithm simulation from a Swing frame: tabs collect a class name and
 * parameters for each operator, buttons build those operators and attach them to one shared
 * GeneticSolver, and four side windows show the population, the children, statistics and a graph
 * of the population. The solver field is null until Create Population or Load runs; the handlers
 * that only attach an operator check for that, while the step buttons call the solver directly and
 * need it first. Each slider is kept in step with its text field by paired handlers. The Run tab
 * starts a background thread on this frame's run method that repeats whole generations, and the
 * autoExecute field is the only signal between that thread and the Run/Stop button. MAXWIDTH and
 * MAXHEIGHT size the side windows each time one is built.
 */
package Simulator;

import GA.Combine.AbstractCombination;
import GA.Decimate.AbstractDecimation;
import GA.GeneticSolver;
import GA.Graphics.AbstractDisplay;
import GA.Mutate.AbstractMutation;
import GA.Problem.AbstractIndividual;
import GA.Replace.AbstractReplacement;
import GA.Select.AbstractSelection;
import GA.Util.MultiPopulation;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * Implements Runnable so the frame itself is the body of the thread that btRunActionPerformed
 * creates; the thread and the event handlers therefore share every field below, above all solver
 * and autoExecute.
 */
public class GaSimulator extends javax.swing.JFrame implements Runnable
{
    /**
     * Null until btCreatePopulation1ActionPerformed or loadProblemFile assigns a new object;
     * neither changes the old solver, they replace the reference. The run loop reads this field
     * again on each pass, so its synchronized block locks whichever solver is in the field at that
     * moment.
     */
    GeneticSolver solver;

    /**
     * Text windows for the population, the children and the statistics. Each Build method stores a
     * new window here, so after a checkbox rebuild the field always names the newest window, and
     * updates go only to it.
     */
    frmText population;
    frmText childs;
    frmText info;

    /**
     * Graph window; it is handed the solver through setGeneticSolver and redraws on
     * DisplayPopulation, so every new window and every new solver must be paired again, as
     * BuildGraphicWindow, loadProblemFile and Create Population do.
     */
    frmGraphics popGraph;

    /**
     * Null when no automatic run is active, otherwise the thread allowed to keep looping in run.
     * btRunActionPerformed reads null as start and any thread as stop, and run compares it with
     * its own thread on each pass.
     */
    Thread autoExecute = null;

    public static String VER = "1.02";
    public static String DATE = "20-06-2007";

    /**
     * Start at the full screen size reported by the toolkit; the screen-size radio buttons and the
     * custom width and height fields overwrite them. They are read only when a side window is
     * built, so a new size shows only after the windows are rebuilt, as the Resize button does.
     */
    int MAXHEIGHT = getToolkit().getScreenSize().height;
    int MAXWIDTH = getToolkit().getScreenSize().width;

    /** Creates new form GaSimulator */
    public GaSimulator() 
    {
        // Must come before the Build calls: each side window is placed from this frame's getX,
        // getY, getWidth and getHeight, which the final setBounds in initComponents fixes at 0, 0,
        // 499 by 277. The title set there is replaced by the next line. solver is still null here,
        // so the four windows open empty.
        initComponents();
        // Get Project title/date from library
        setTitle("MUGA SIMULATOR "+ GeneticSolver.VER + " realease:"+GeneticSolver.DATE);

        // Build all information windows
        BuildPopulationWindow();
        BuildChildWindow();        
        // Must follow BuildChildWindow, because the information window takes its top edge and its
        // height from the children window's bounds.
        BuildInfoWindow();        
        BuildGraphicWindow();        
    }
    
    /**
     * Body of the automatic-run thread. The number of generations is read from txtNumRuns once,
     * before the loop, so editing the field while the thread runs does not change this run; text
     * that is not an integer throws NumberFormatException at that point, before the try. Starting
     * with no solver makes synchronized(solver) throw NullPointerException inside the try, so the
     * thread prints the error and the cleanup after the catch resets the button.
     */
    public void run()
    {
        // Generations finished by this thread; it is local, so a stopped run and a newer run keep
        // separate counts.
        int runNumber = 0;
        int numRuns = Integer.parseInt(txtNumRuns.getText()) ;        
        // Activate and set Progress Bar Limits
        pbRun.setVisible(true);
        // The minimum is 1 from initComponents and the maximum is numRuns, so after the first
        // generation the bar stands at its start and after the last one at its end.
        pbRun.setMaximum(numRuns);
        // Shows the bar's default text, the percent done computed as (value - minimum) / (maximum
        // - minimum); with numRuns 10 and 5 generations done that is 4 / 9, shown as 44%.
        pbRun.setStringPainted(true);

        // Start simulation

        Thread me = Thread.currentThread();
        try {
            // The loop condition is the only stop signal. The Stop branch of btRunActionPerformed
            // sets autoExecute to null, and the check happens only between calls, so a
            // solver.run() already in progress completes before the thread ends. Reaching numRuns
            // clears the field the same way, which lets the Run button start a new thread
            // afterwards. A thread of a newer run in the field also stops this one.
            while(autoExecute==me)
            {
                // A stopped run still ending its generation holds the solver until it is done, so
                // a newer run waits for it instead of changing the solver at the same time.
                synchronized (solver) { solver.run(); }

                // The bar shows the generations done; with numRuns 10 the last value is 10.
                runNumber++;
                // Each change of value also fires pbRunStateChanged, which copies the slider value
                // into txtNumRuns and repaints the bar.
                pbRun.setValue(runNumber);
                
                // The population, graph and statistics views are refreshed after every generation;
                // the children window is not refreshed by this loop, only by the Stop branch of
                // btRunActionPerformed or by the step buttons.
                population.setText(solver.getPopulation().toString());
                popGraph.DisplayPopulation();
                info.setText(solver.getStatistic().toString());
                // test if the number of runs was reached to stop sim.
                if (runNumber>=numRuns) autoExecute = null;
            }
        } catch (Exception e) { 
            // Any exception from the solver or the windows ends the loop at once; the message goes
            // to standard output and the stack trace to standard error, and the code after the
            // catch still runs.
            System.out.println("ERROR"); 
            e.printStackTrace();
        }
        
        // Reached on normal completion, after Stop and after an exception. The Stop branch in
        // btRunActionPerformed also hides the bar and resets the label, so both places may do it;
        // a stopped run that ends while a newer one runs leaves them to that one.
        if (autoExecute!=me && autoExecute!=null) return;
        // Clearing the field here covers the exception path too, where the loop ended with
        // autoExecute still naming this thread; without it the next click on the button would take
        // the Stop branch instead of starting a run.
        autoExecute = null;
        pbRun.setVisible(false);
        btRun.setText("Run");
    }

    // Get Project title/date 
    public static String getLibraryVersion(){ return GeneticSolver.VER; }
    public static String getLibraryDate(){ return GeneticSolver.DATE; }

    /**
     * Places the population window to the right of this frame, from its right edge to MAXWIDTH and
     * as tall as the frame; with the frame at 0, 0, 499 by 277 and MAXWIDTH 1024 the window gets x
     * 499, y 0, width 525, height 277. A new window is made on every call and the previous one is
     * not disposed here.
     */
    private void BuildPopulationWindow()
    {
        population = new frmText();
        population.setTitle("Population");
        population.setBounds(getX()+getWidth(), getY(), MAXWIDTH-getWidth(), getHeight());
        population.setVisible(true);
        // With no solver yet the window stays empty; otherwise it shows the current population at
        // once, so a rebuild during a simulation loses nothing.
        if (solver!=null)
            population.setText(solver.getPopulation().toString());
    }
    
    /**
     * Places the children window under this frame with the frame's width and a height of MAXHEIGHT
     * minus the frame height minus 150; with MAXHEIGHT 768 and a frame height of 277 that is y 277
     * and height 341.
     */
    private void BuildChildWindow()
    {
        childs = new frmText();
        childs.setTitle("Children");
        childs.setBounds(getX(), getY()+getHeight() ,getWidth(), MAXHEIGHT-getHeight()-150);
        childs.setVisible(true);
        if (solver!=null)
            childs.setText(solver.getChild().toString());
    }

    /**
     * Stacks the information window under the children window. Its height, MAXHEIGHT minus the
     * children height minus the frame height, works out to 150 whenever both windows were built
     * with the same MAXHEIGHT; with the numbers above it gets y 618 and height 150. A disposed
     * children window still reports its bounds, so the order of rebuilds decides where this one
     * lands.
     */
    private void BuildInfoWindow()
    {
        info = new frmText();
        info.setTitle("Information");
        info.setBounds(getX() ,childs.getY()+childs.getHeight(), getWidth(), MAXHEIGHT-childs.getHeight()-getHeight());
        info.setVisible(true);
        if (solver!=null)
            info.setText(solver.getStatistic().toString());
    }

    /**
     * Fills the area right of the children and information column and below the population window:
     * x at the frame's right edge, y at its bottom, width MAXWIDTH minus the frame width, height
     * MAXHEIGHT minus the frame height; with 1024 by 768 and a 499 by 277 frame that is 499, 277,
     * 525 by 491.
     */
    private void BuildGraphicWindow()
    {
        popGraph = new frmGraphics();
        popGraph.setTitle("Population Graphics");
        popGraph.setBounds(getX()+getWidth() ,getY()+getHeight(), MAXWIDTH-getWidth(), MAXHEIGHT-getHeight());
        popGraph.setVisible(true);
        // A new graph window has no solver until it is given one here, and DisplayPopulation draws
        // the current population straight away.
        if (solver!=null)
        {
            popGraph.setGeneticSolver(solver);
            popGraph.DisplayPopulation();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        btGroup_SreenZize = new javax.swing.ButtonGroup();
        btGroup_TypePop = new javax.swing.ButtonGroup();
        btGraphicsPopulationType = new javax.swing.ButtonGroup();
        btCloseApplication = new javax.swing.JToggleButton();
        Params = new javax.swing.JTabbedPane();
        pnPopulation = new javax.swing.JTabbedPane();
        pnNewPop = new javax.swing.JPanel();
        sldDimPop = new javax.swing.JSlider();
        txtDimPop = new javax.swing.JTextField();
        txtClassIndividual = new javax.swing.JTextField();
        btProblemSelect = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        btCreatePopulation1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtProblemInfo = new javax.swing.JTextArea();
        rbtSimplesPop = new javax.swing.JRadioButton();
        rbtMultiPop = new javax.swing.JRadioButton();
        pnPopGraphics = new javax.swing.JPanel();
        txtClassGraphics = new javax.swing.JTextField();
        btProblemGraphicsSelect = new javax.swing.JButton();
        jScrollPane9 = new javax.swing.JScrollPane();
        txtGraphicsInfo = new javax.swing.JTextArea();
        btDisplayPopulation = new javax.swing.JButton();
        pnFilePop = new javax.swing.JPanel();
        txtPopFile = new javax.swing.JTextField();
        btSaveProblem = new javax.swing.JButton();
        btLoadPop = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        txtProblemInfo2 = new javax.swing.JTextArea();
        pnSel = new javax.swing.JPanel();
        sldDimSelect = new javax.swing.JSlider();
        txtDimSelect = new javax.swing.JTextField();
        btDoSelection = new javax.swing.JButton();
        txtClassSelection = new javax.swing.JTextField();
        btSelectionSelect = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        txtSelectInfo = new javax.swing.JTextArea();
        pnComb = new javax.swing.JPanel();
        btCombine = new javax.swing.JButton();
        txtClassCombination = new javax.swing.JTextField();
        btCombineSelect = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtCombineInfo = new javax.swing.JTextArea();
        pnMutate = new javax.swing.JPanel();
        sldProb = new javax.swing.JSlider();
        btMutate = new javax.swing.JButton();
        txtClassMutation = new javax.swing.JTextField();
        btMutationSelect = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        txtProb = new javax.swing.JTextField();
        jScrollPane4 = new javax.swing.JScrollPane();
        txtMutationInfo = new javax.swing.JTextArea();
        pnReplace = new javax.swing.JPanel();
        btReplace = new javax.swing.JButton();
        btReplaceSelect = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        txtElistPop = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        sldElistPop = new javax.swing.JSlider();
        sldElistChild = new javax.swing.JSlider();
        jLabel10 = new javax.swing.JLabel();
        txtElistChild = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        txtClassReplacement = new javax.swing.JTextField();
        jScrollPane5 = new javax.swing.JScrollPane();
        txtReplaceInfo = new javax.swing.JTextArea();
        pnDecimation = new javax.swing.JPanel();
        btDecimate = new javax.swing.JButton();
        txtClassDecimation = new javax.swing.JTextField();
        btDecimateSelec = new javax.swing.JButton();
        jScrollPane8 = new javax.swing.JScrollPane();
        txtDecimationInfo = new javax.swing.JTextArea();
        pnRun = new javax.swing.JPanel();
        sldNumRuns = new javax.swing.JSlider();
        txtNumRuns = new javax.swing.JTextField();
        btRun = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        btRunSelect = new javax.swing.JButton();
        btRunCombine = new javax.swing.JButton();
        btRunMutate = new javax.swing.JButton();
        btRunReplace = new javax.swing.JButton();
        btCreatePopulationRun = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        txtGAInfo = new javax.swing.JTextArea();
        btRunDecimate = new javax.swing.JButton();
        pbRun = new javax.swing.JProgressBar();
        pnProgram = new javax.swing.JTabbedPane();
        pnWindow = new javax.swing.JPanel();
        pnVewWindow = new javax.swing.JPanel();
        chkbPopulationWindow = new javax.swing.JCheckBox();
        chkbChildrenWindow = new javax.swing.JCheckBox();
        chkbInformationWindow = new javax.swing.JCheckBox();
        chkbGraphicsWindow = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        btViewAllWindows = new javax.swing.JButton();
        btViewNoneWindows = new javax.swing.JButton();
        pnSreenSize = new javax.swing.JPanel();
        rbt640x480 = new javax.swing.JRadioButton();
        rbt800x600 = new javax.swing.JRadioButton();
        rbt1024x728 = new javax.swing.JRadioButton();
        rbt1280x768 = new javax.swing.JRadioButton();
        rbtScreenCustom = new javax.swing.JRadioButton();
        txtScreenWidth = new javax.swing.JTextField();
        txtScreenHeight = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        btResizeWindows = new javax.swing.JButton();
        jSpinner1 = new javax.swing.JSpinner();
        pnAbout = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        txtProblemInfo1 = new javax.swing.JTextArea();

        // Absolute layout: every component below is placed by a fixed setBounds, so any change to
        // one panel's contents needs new coordinates by hand.
        getContentPane().setLayout(null);

        // Closing the frame with the window's own close control ends the whole program; the Close
        // button, by contrast, only disposes the windows.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Genetic Algorithms Simulator ver 1.0");
        setName("btClose");
        // A toggle button, but only its action event is used; each press runs the close handler.
        btCloseApplication.setText("Close");
        btCloseApplication.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCloseApplicationActionPerformed(evt);
            }
        });

        getContentPane().add(btCloseApplication);
        btCloseApplication.setBounds(10, 180, 70, 40);

        Params.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Puts the tabs on the left edge, so the Simulation, operator, Run and Options tabs stack
        // vertically beside the 350-pixel-wide info areas.
        Params.setTabPlacement(javax.swing.SwingConstants.LEFT);
        Params.setAutoscrolls(true);
        Params.setDebugGraphicsOptions(-1);
        pnPopulation.setDoubleBuffered(true);
        pnNewPop.setLayout(null);

        // Population size runs from 2 to 1500 and starts at 10, the same value txtDimPop starts
        // with; txtDimPopFocusLost raises the maximum when a larger size is typed.
        sldDimPop.setMajorTickSpacing(5);
        sldDimPop.setMaximum(1500);
        sldDimPop.setMinimum(2);
        sldDimPop.setMinorTickSpacing(1);
        sldDimPop.setValue(10);
        sldDimPop.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldDimPopStateChanged(evt);
            }
        });

        pnNewPop.add(sldDimPop);
        sldDimPop.setBounds(230, 20, 130, 25);

        txtDimPop.setText("10");
        // Leaving the field applies the typed size to the slider; pressing Enter only moves focus
        // to the slider, which triggers this same handler.
        txtDimPop.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDimPopFocusLost(evt);
            }
        });
        txtDimPop.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDimPopKeyPressed(evt);
            }
        });

        pnNewPop.add(txtDimPop);
        txtDimPop.setBounds(320, 0, 40, 20);

        // Default class name of the individual; Create Population builds its individual from
        // whatever this field holds at the time of the click, and Select Problem overwrites it
        // with the chosen file's class.
        txtClassIndividual.setText("GA.Problem.H_BusyBeaver");
        pnNewPop.add(txtClassIndividual);
        txtClassIndividual.setBounds(10, 40, 210, 20);

        btProblemSelect.setText("Select Problem");
        btProblemSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btProblemSelectActionPerformed(evt);
            }
        });

        pnNewPop.add(btProblemSelect);
        btProblemSelect.setBounds(10, 10, 210, 30);

        jLabel2.setText("Dimension");
        pnNewPop.add(jLabel2);
        jLabel2.setBounds(240, 0, 70, 20);

        btCreatePopulation1.setText("Create Population");
        btCreatePopulation1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCreatePopulation1ActionPerformed(evt);
            }
        });

        pnNewPop.add(btCreatePopulation1);
        btCreatePopulation1.setBounds(10, 60, 210, 30);

        jScrollPane1.setViewportView(txtProblemInfo);

        pnNewPop.add(jScrollPane1);
        jScrollPane1.setBounds(12, 100, 350, 100);

        // The two radio buttons share one group, so exactly one is selected; Multi Population is
        // preselected, and Create Population makes a MultiPopulation unless Simples Population is
        // chosen.
        btGroup_TypePop.add(rbtSimplesPop);
        rbtSimplesPop.setText("Simples Population");
        pnNewPop.add(rbtSimplesPop);
        rbtSimplesPop.setBounds(230, 50, 150, 23);

        btGroup_TypePop.add(rbtMultiPop);
        rbtMultiPop.setSelected(true);
        rbtMultiPop.setText("Multi Population");
        pnNewPop.add(rbtMultiPop);
        rbtMultiPop.setBounds(230, 70, 150, 23);

        pnPopulation.addTab("New Population", pnNewPop);

        pnPopGraphics.setLayout(null);

        // Default display class; read by Create Population and replaced by Select Graphics or by a
        // loaded simulation.
        txtClassGraphics.setText("GA.Graphics.Default");
        pnPopGraphics.add(txtClassGraphics);
        txtClassGraphics.setBounds(10, 40, 210, 20);

        btProblemGraphicsSelect.setText("Select Graphics");
        btProblemGraphicsSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btProblemGraphicsSelectActionPerformed(evt);
            }
        });

        pnPopGraphics.add(btProblemGraphicsSelect);
        btProblemGraphicsSelect.setBounds(10, 10, 210, 30);

        jScrollPane9.setViewportView(txtGraphicsInfo);

        pnPopGraphics.add(jScrollPane9);
        jScrollPane9.setBounds(12, 100, 350, 100);

        btDisplayPopulation.setText("Display Population");
        btDisplayPopulation.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDisplayPopulationActionPerformed(evt);
            }
        });

        pnPopGraphics.add(btDisplayPopulation);
        btDisplayPopulation.setBounds(10, 60, 210, 30);

        pnPopulation.addTab("Graphics", pnPopGraphics);

        pnFilePop.setLayout(null);

        pnFilePop.add(txtPopFile);
        txtPopFile.setBounds(10, 60, 330, 20);

        btSaveProblem.setText("Save");
        btSaveProblem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSaveProblemActionPerformed(evt);
            }
        });

        pnFilePop.add(btSaveProblem);
        btSaveProblem.setBounds(20, 10, 110, 30);

        btLoadPop.setText("Load");
        btLoadPop.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btLoadPopActionPerformed(evt);
            }
        });

        pnFilePop.add(btLoadPop);
        btLoadPop.setBounds(140, 10, 110, 30);

        jScrollPane7.setViewportView(txtProblemInfo2);

        pnFilePop.add(jScrollPane7);
        jScrollPane7.setBounds(12, 85, 350, 110);

        pnPopulation.addTab("Files of Simulations", pnFilePop);

        Params.addTab("Simulation", pnPopulation);

        pnSel.setLayout(null);

        // The selection size runs from 2 to 150 and starts at 6, the same value txtDimSelect
        // starts with.
        sldDimSelect.setMajorTickSpacing(4);
        sldDimSelect.setMaximum(150);
        sldDimSelect.setMinimum(2);
        sldDimSelect.setMinorTickSpacing(1);
        sldDimSelect.setValue(6);
        sldDimSelect.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldDimSelectStateChanged(evt);
            }
        });

        pnSel.add(sldDimSelect);
        sldDimSelect.setBounds(200, 50, 170, 25);

        txtDimSelect.setText("6");
        txtDimSelect.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDimSelectFocusLost(evt);
            }
        });
        txtDimSelect.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDimSelectKeyPressed(evt);
            }
        });

        pnSel.add(txtDimSelect);
        txtDimSelect.setBounds(320, 30, 40, 20);

        btDoSelection.setText("Do Selection");
        btDoSelection.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDoSelectionActionPerformed(evt);
            }
        });

        pnSel.add(btDoSelection);
        btDoSelection.setBounds(10, 60, 170, 30);

        // Default class names for selection and, further down, combination, mutation, replacement
        // and decimation; every Do button builds a fresh object from its field on each click.
        txtClassSelection.setText("GA.Select.Default");
        pnSel.add(txtClassSelection);
        txtClassSelection.setBounds(10, 40, 170, 20);

        btSelectionSelect.setText("Selection Method");
        btSelectionSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSelectionSelectActionPerformed(evt);
            }
        });

        pnSel.add(btSelectionSelect);
        btSelectionSelect.setBounds(10, 10, 170, 30);

        jLabel5.setText("Dimension ");
        pnSel.add(jLabel5);
        jLabel5.setBounds(220, 30, 100, 14);

        jScrollPane2.setViewportView(txtSelectInfo);

        pnSel.add(jScrollPane2);
        jScrollPane2.setBounds(12, 102, 350, 120);

        Params.addTab("Selection", pnSel);

        pnComb.setLayout(null);

        btCombine.setText("Do Combination");
        btCombine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCombineActionPerformed(evt);
            }
        });

        pnComb.add(btCombine);
        btCombine.setBounds(10, 60, 170, 30);

        txtClassCombination.setText("GA.Combine.Default");
        txtClassCombination.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtClassCombinationActionPerformed(evt);
            }
        });

        pnComb.add(txtClassCombination);
        txtClassCombination.setBounds(10, 40, 170, 20);

        btCombineSelect.setText("Combination Method");
        btCombineSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCombineSelectActionPerformed(evt);
            }
        });

        pnComb.add(btCombineSelect);
        btCombineSelect.setBounds(10, 10, 170, 30);

        jScrollPane3.setViewportView(txtCombineInfo);

        pnComb.add(jScrollPane3);
        jScrollPane3.setBounds(12, 102, 350, 120);

        Params.addTab("Combination", pnComb);

        pnMutate.setLayout(null);

        // The slider holds the mutation ratio in thousandths, from 0 to 1000; its start value 100
        // is the 0.1 the ratio field starts with, and each step is 0.001.
        sldProb.setMajorTickSpacing(10);
        sldProb.setMaximum(1000);
        sldProb.setMinorTickSpacing(1);
        sldProb.setValue(100);
        sldProb.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldProbStateChanged(evt);
            }
        });

        pnMutate.add(sldProb);
        sldProb.setBounds(210, 60, 170, 25);

        btMutate.setText("Do Mutation");
        btMutate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btMutateActionPerformed(evt);
            }
        });

        pnMutate.add(btMutate);
        btMutate.setBounds(10, 60, 170, 30);

        txtClassMutation.setText("GA.Mutate.Default");
        pnMutate.add(txtClassMutation);
        txtClassMutation.setBounds(10, 40, 170, 20);

        btMutationSelect.setText("Mutation Method");
        btMutationSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btMutationSelectActionPerformed(evt);
            }
        });

        pnMutate.add(btMutationSelect);
        btMutationSelect.setBounds(10, 10, 170, 30);

        jLabel7.setText("Ratio");
        pnMutate.add(jLabel7);
        jLabel7.setBounds(230, 30, 80, 14);

        txtProb.setText("0.1");
        txtProb.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtProbFocusLost(evt);
            }
        });
        txtProb.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtProbKeyPressed(evt);
            }
        });

        pnMutate.add(txtProb);
        txtProb.setBounds(310, 30, 50, 20);

        jScrollPane4.setViewportView(txtMutationInfo);

        pnMutate.add(jScrollPane4);
        jScrollPane4.setBounds(12, 102, 350, 120);

        Params.addTab("Mutation", pnMutate);

        pnReplace.setLayout(null);

        btReplace.setText("Do Replacement");
        btReplace.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btReplaceActionPerformed(evt);
            }
        });

        pnReplace.add(btReplace);
        btReplace.setBounds(10, 60, 170, 30);

        btReplaceSelect.setText("Replacement Method");
        btReplaceSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btReplaceSelectActionPerformed(evt);
            }
        });

        pnReplace.add(btReplaceSelect);
        btReplaceSelect.setBounds(10, 10, 170, 30);

        jPanel1.setLayout(null);

        // Read-only: the elitism percentages change only through the sliders beside them, whose
        // handlers write the value with a percent sign.
        txtElistPop.setEditable(false);
        txtElistPop.setText("10%");
        jPanel1.add(txtElistPop);
        txtElistPop.setBounds(160, 20, 30, 20);

        jLabel8.setText("Population ");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(0, 20, 80, 20);

        // Population elitism from 0 to 99 percent, starting at 10; the replacement handlers divide
        // by 100, so 10 becomes 0.10.
        sldElistPop.setMaximum(99);
        sldElistPop.setValue(10);
        sldElistPop.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldElistPopStateChanged(evt);
            }
        });

        jPanel1.add(sldElistPop);
        sldElistPop.setBounds(60, 20, 100, 30);

        // Child elitism, also 0 to 99 percent, starts at 0, so by default no child is kept by
        // elitism.
        sldElistChild.setMaximum(99);
        sldElistChild.setValue(0);
        sldElistChild.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldElistChildStateChanged(evt);
            }
        });

        jPanel1.add(sldElistChild);
        sldElistChild.setBounds(60, 50, 100, 30);

        jLabel10.setText("Childs");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(0, 50, 80, 20);

        txtElistChild.setEditable(false);
        txtElistChild.setText("0%");
        jPanel1.add(txtElistChild);
        txtElistChild.setBounds(160, 50, 30, 20);

        jLabel12.setText("E L I T I S M      (%)");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(30, 0, 170, 14);

        pnReplace.add(jPanel1);
        jPanel1.setBounds(190, 10, 200, 90);

        txtClassReplacement.setText("GA.Replace.Default");
        pnReplace.add(txtClassReplacement);
        txtClassReplacement.setBounds(10, 40, 170, 20);

        jScrollPane5.setViewportView(txtReplaceInfo);

        pnReplace.add(jScrollPane5);
        jScrollPane5.setBounds(12, 102, 350, 120);

        Params.addTab("Replacement", pnReplace);

        pnDecimation.setLayout(null);

        btDecimate.setText("Do Decimation");
        btDecimate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDecimateActionPerformed(evt);
            }
        });

        pnDecimation.add(btDecimate);
        btDecimate.setBounds(10, 60, 170, 30);

        txtClassDecimation.setText("GA.Decimate.Default");
        pnDecimation.add(txtClassDecimation);
        txtClassDecimation.setBounds(10, 40, 170, 20);

        btDecimateSelec.setText("Decimation Method");
        btDecimateSelec.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btDecimateSelecActionPerformed(evt);
            }
        });

        pnDecimation.add(btDecimateSelec);
        btDecimateSelec.setBounds(10, 10, 170, 30);

        jScrollPane8.setViewportView(txtDecimationInfo);

        pnDecimation.add(jScrollPane8);
        jScrollPane8.setBounds(12, 102, 350, 120);

        Params.addTab("Decimation", pnDecimation);

        pnRun.setLayout(null);

        // Showing the Run tab refreshes its summary area from the current solver, if there is one.
        pnRun.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                pnRunComponentShown(evt);
            }
        });

        // Number of generations for an automatic run, from 2 to 200 and starting at 10;
        // txtNumRunsKeyPressed raises the maximum when a larger number is typed.
        sldNumRuns.setMajorTickSpacing(5);
        sldNumRuns.setMaximum(200);
        sldNumRuns.setMinimum(2);
        sldNumRuns.setMinorTickSpacing(1);
        sldNumRuns.setValue(10);
        sldNumRuns.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldNumRunsStateChanged(evt);
            }
        });

        pnRun.add(sldNumRuns);
        sldNumRuns.setBounds(40, 10, 240, 25);

        txtNumRuns.setText("10");
        // Only Enter applies a typed number of runs; this field has no focus-lost handler, unlike
        // the other numeric fields.
        txtNumRuns.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtNumRunsKeyPressed(evt);
            }
        });

        pnRun.add(txtNumRuns);
        txtNumRuns.setBounds(300, 10, 40, 20);

        btRun.setText("Run");
        btRun.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRunActionPerformed(evt);
            }
        });

        pnRun.add(btRun);
        btRun.setBounds(20, 40, 110, 30);

        jLabel9.setText("Runs");
        pnRun.add(jLabel9);
        jLabel9.setBounds(10, 14, 70, 20);

        btRunSelect.setText("Select");
        btRunSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRunSelectActionPerformed(evt);
            }
        });

        pnRun.add(btRunSelect);
        btRunSelect.setBounds(20, 80, 110, 30);

        btRunCombine.setText("Combine");
        btRunCombine.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRunCombineActionPerformed(evt);
            }
        });

        pnRun.add(btRunCombine);
        btRunCombine.setBounds(20, 110, 110, 30);

        btRunMutate.setText("Mutate");
        btRunMutate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRunMutateActionPerformed(evt);
            }
        });

        pnRun.add(btRunMutate);
        btRunMutate.setBounds(20, 140, 110, 30);

        btRunReplace.setText("Replace");
        btRunReplace.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRunReplaceActionPerformed(evt);
            }
        });

        pnRun.add(btRunReplace);
        btRunReplace.setBounds(20, 170, 110, 30);

        btCreatePopulationRun.setText("Create New Population");
        btCreatePopulationRun.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCreatePopulationRunActionPerformed(evt);
            }
        });

        pnRun.add(btCreatePopulationRun);
        btCreatePopulationRun.setBounds(140, 40, 210, 30);

        jScrollPane6.setViewportView(txtGAInfo);

        pnRun.add(jScrollPane6);
        jScrollPane6.setBounds(140, 80, 235, 150);

        btRunDecimate.setText("Decimate");
        btRunDecimate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRunDecimateActionPerformed(evt);
            }
        });

        pnRun.add(btRunDecimate);
        btRunDecimate.setBounds(20, 200, 110, 30);

        // The minimum of 1 matches the generation count that run() writes after the first
        // generation. The bar sits at the same place as sldNumRuns; run() makes it visible at the
        // start, and both the end of run() and the Stop branch hide it.
        pbRun.setMinimum(1);
        pbRun.setEnabled(false);
        pbRun.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                pbRunStateChanged(evt);
            }
        });

        pnRun.add(pbRun);
        pbRun.setBounds(40, 10, 240, 20);

        Params.addTab("Run", pnRun);

        pnWindow.setLayout(null);

        pnVewWindow.setLayout(null);

        pnVewWindow.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // All four boxes start checked, matching the four windows the constructor opens; their
        // item listeners dispose and rebuild the windows when the state changes.
        chkbPopulationWindow.setSelected(true);
        chkbPopulationWindow.setText("Population");
        chkbPopulationWindow.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                chkbPopulationWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbPopulationWindow);
        chkbPopulationWindow.setBounds(10, 20, 90, 23);

        chkbChildrenWindow.setSelected(true);
        chkbChildrenWindow.setText("Children");
        chkbChildrenWindow.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                chkbChildrenWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbChildrenWindow);
        chkbChildrenWindow.setBounds(10, 40, 100, 23);

        chkbInformationWindow.setSelected(true);
        chkbInformationWindow.setText("Information");
        chkbInformationWindow.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                chkbInformationWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbInformationWindow);
        chkbInformationWindow.setBounds(10, 60, 100, 23);

        chkbGraphicsWindow.setSelected(true);
        chkbGraphicsWindow.setText("Graphics");
        chkbGraphicsWindow.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                chkbGraphicsWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbGraphicsWindow);
        chkbGraphicsWindow.setBounds(10, 80, 100, 23);

        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        jLabel1.setText("View Windows");
        pnVewWindow.add(jLabel1);
        jLabel1.setBounds(10, 0, 110, 20);

        btViewAllWindows.setText("All");
        btViewAllWindows.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btViewAllWindowsActionPerformed(evt);
            }
        });

        pnVewWindow.add(btViewAllWindows);
        btViewAllWindows.setBounds(10, 110, 100, 23);

        btViewNoneWindows.setText("None");
        btViewNoneWindows.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btViewNoneWindowsActionPerformed(evt);
            }
        });

        pnVewWindow.add(btViewNoneWindows);
        btViewNoneWindows.setBounds(10, 140, 100, 23);

        pnWindow.add(pnVewWindow);
        pnVewWindow.setBounds(20, 10, 130, 170);

        pnSreenSize.setLayout(null);

        pnSreenSize.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        btGroup_SreenZize.add(rbt640x480);
        rbt640x480.setText("640 x 480");
        rbt640x480.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbt640x480ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt640x480);
        rbt640x480.setBounds(10, 30, 100, 23);

        btGroup_SreenZize.add(rbt800x600);
        rbt800x600.setText("800x600");
        rbt800x600.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbt800x600ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt800x600);
        rbt800x600.setBounds(110, 30, 90, 23);

        btGroup_SreenZize.add(rbt1024x728);
        rbt1024x728.setText("1024x728");
        rbt1024x728.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbt1024x728ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt1024x728);
        rbt1024x728.setBounds(10, 60, 100, 23);

        btGroup_SreenZize.add(rbt1280x768);
        rbt1280x768.setText("1280x768");
        rbt1280x768.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbt1280x768ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt1280x768);
        rbt1280x768.setBounds(110, 60, 90, 23);

        btGroup_SreenZize.add(rbtScreenCustom);
        // Custom is preselected, yet MAXWIDTH and MAXHEIGHT still hold the screen size until a
        // size handler runs, because selecting a button while building the form happens before its
        // listener is attached.
        rbtScreenCustom.setSelected(true);
        rbtScreenCustom.setText("Custom");
        rbtScreenCustom.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rbtScreenCustomItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbtScreenCustom);
        rbtScreenCustom.setBounds(10, 90, 80, 23);

        // Custom width and height; leaving either field selects Custom and applies both values.
        txtScreenWidth.setText("1024");
        txtScreenWidth.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtScreenWidthFocusLost(evt);
            }
        });

        pnSreenSize.add(txtScreenWidth);
        txtScreenWidth.setBounds(90, 90, 40, 20);

        txtScreenHeight.setText("750");
        txtScreenHeight.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtScreenHeightFocusLost(evt);
            }
        });

        pnSreenSize.add(txtScreenHeight);
        txtScreenHeight.setBounds(140, 90, 40, 20);

        jLabel6.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
        jLabel6.setText("Screen Size");
        pnSreenSize.add(jLabel6);
        jLabel6.setBounds(50, 0, 110, 20);

        btResizeWindows.setText("Resize");
        btResizeWindows.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btResizeWindowsActionPerformed(evt);
            }
        });

        pnSreenSize.add(btResizeWindows);
        btResizeWindows.setBounds(10, 130, 180, 23);

        pnSreenSize.add(jSpinner1);
        jSpinner1.setBounds(460, 320, 29, 20);

        pnWindow.add(pnSreenSize);
        pnSreenSize.setBounds(170, 10, 210, 170);

        pnProgram.addTab("Display", pnWindow);

        pnAbout.setLayout(new java.awt.BorderLayout());

        // Read-only, transparent and without a border, so the About text shows as plain text on
        // the panel.
        txtProblemInfo1.setEditable(false);
        txtProblemInfo1.setFont(new java.awt.Font("Courier", java.awt.Font.PLAIN, 12));
        txtProblemInfo1.setText("G E N E T I C    S I M U L A T O R    ver 1.0 \n            19/Sept/2005\n\nJane Doe (jane.doe@polytechnic.example)\nExample Polytechnic Institute\nhttp://www.polytechnic.example/~jdoe\n\nJohn Roe (john.roe@university.example)\nExample University\nhttp://www.university.example/~jroe/ ");
        txtProblemInfo1.setAutoscrolls(false);
        txtProblemInfo1.setBorder(null);
        txtProblemInfo1.setOpaque(false);
        jPanel6.add(txtProblemInfo1);

        pnAbout.add(jPanel6, java.awt.BorderLayout.CENTER);

        pnProgram.addTab("About", pnAbout);

        Params.addTab("Options", pnProgram);

        getContentPane().add(Params);
        // The tab pane is 490 by 240 and the frame 499 by 277 below; that frame size is what the
        // Build methods use to place the side windows.
        Params.setBounds(0, 0, 490, 240);

        setBounds(0, 0, 499, 277);
    }//GEN-END:initComponents

    private void txtNumRunsKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtNumRunsKeyPressed
        // A value above the slider's maximum raises the maximum first, so setValue is not clamped
        // at the top. A value below the minimum 2 is clamped to 2, and the slider's listener
        // writes 2 back into the field. Non-integer text throws NumberFormatException.
        if (java.awt.event.KeyEvent.VK_ENTER == evt.getKeyCode())
        {
            int numRuns =  Integer.parseInt(txtNumRuns.getText());
            if (sldNumRuns.getMaximum()<numRuns) sldNumRuns.setMaximum(numRuns);
            sldNumRuns.setValue(numRuns);
            // Moving focus away from the field after Enter keeps the typed text from being edited
            // further before a run starts.
            sldNumRuns.requestFocus();
        }
    }//GEN-LAST:event_txtNumRunsKeyPressed

    /**
     * Enter only moves focus to the slider; losing focus then runs txtProbFocusLost, which applies
     * the typed ratio.
     */
    private void txtProbKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtProbKeyPressed
        if (java.awt.event.KeyEvent.VK_ENTER == evt.getKeyCode())
        {
            sldProb.requestFocus();            
        }
    }//GEN-LAST:event_txtProbKeyPressed

    /**
     * Enter only moves focus to the slider; losing focus then runs txtDimSelectFocusLost, which
     * applies the typed size.
     */
    private void txtDimSelectKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDimSelectKeyPressed
        if (java.awt.event.KeyEvent.VK_ENTER == evt.getKeyCode())
        {
            sldDimSelect.requestFocus();            
        }
        
    }//GEN-LAST:event_txtDimSelectKeyPressed

    /**
     * Enter only moves focus to the slider; losing focus then runs txtDimPopFocusLost, which
     * applies the typed size.
     */
    private void txtDimPopKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDimPopKeyPressed
        if (java.awt.event.KeyEvent.VK_ENTER == evt.getKeyCode())
        {
            sldDimPop.requestFocus();            
        }
    }//GEN-LAST:event_txtDimPopKeyPressed

    /**
     * Redraws with whatever solver and display the graph window already holds; nothing is rebuilt.
     */
    private void btDisplayPopulationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btDisplayPopulationActionPerformed
        // Update population display window
        popGraph.DisplayPopulation();
    }//GEN-LAST:event_btDisplayPopulationActionPerformed

    /**
     * A null result from the dialog leaves everything as it was. The display is attached only when
     * a solver exists; otherwise Create Population reads the class name from txtClassGraphics
     * later. On a class of another type both fields show ERROR and the solver keeps its display.
     */
    private void btProblemGraphicsSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btProblemGraphicsSelectActionPerformed
        // Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Graphics");
        if (fd!=null)
        {
            txtClassGraphics.setText(fd);
            Object obj = Utils.makeObject(txtClassGraphics.getText());
            if (obj instanceof AbstractDisplay)
            {
                AbstractDisplay display = (AbstractDisplay)obj;
                txtGraphicsInfo.setText(display.toString());
                if (solver!=null) solver.setDisplay(display);
            }
            else
            {
                txtClassGraphics.setText("ERROR");
                txtGraphicsInfo.setText("ERROR ");
            }            
        }
    }//GEN-LAST:event_btProblemGraphicsSelectActionPerformed

    /**
     * Runs on every change of the progress bar, including each setValue in run(). It copies the
     * slider's value into txtNumRuns, so any number typed there but not yet confirmed with Enter
     * is replaced by the slider value.
     */
    private void pbRunStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_pbRunStateChanged
        txtNumRuns.setText(""+sldNumRuns.getValue());
        pbRun.repaint();
    }//GEN-LAST:event_pbRunStateChanged

    /**
     * Builds a new decimation object from the class field on each click and attaches it before the
     * step, so it needs a solver. Only the population text is refreshed here; the Decimate button
     * on the Run tab also redraws the graph and the statistics.
     */
    private void btDecimateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btDecimateActionPerformed
        // Uses the decimation method to reduce the current population size
        AbstractDecimation d =(AbstractDecimation) Utils.makeObject(txtClassDecimation.getText());
        solver.setDecimation(d);
        solver.doDecimation();
        txtDecimationInfo.setText(d.toString());
        population.setText(solver.getPopulation().toString());
    }//GEN-LAST:event_btDecimateActionPerformed

    private void btDecimateSelecActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btDecimateSelecActionPerformed
        // Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Decimate");
        if (fd!=null)
        {
            txtClassDecimation.setText(fd);
            Object obj = Utils.makeObject(txtClassDecimation.getText());
            // The object is tested before any cast, so a class of another type shows ERROR instead
            // of throwing.
            if (obj instanceof AbstractDecimation)
            {
                AbstractDecimation dec = (AbstractDecimation)obj;
                if (solver!=null) solver.setDecimation(dec);
                txtDecimationInfo.setText(dec.toString());
            }
            else
            {
                txtDecimationInfo.setText("ERROR");
                txtClassDecimation.setText("ERROR");
            }
        }
    }//GEN-LAST:event_btDecimateSelecActionPerformed

    /**
     * Uses the decimation already attached to the solver, not the class field, so a class typed
     * but not yet applied has no effect here.
     */
    private void btRunDecimateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRunDecimateActionPerformed
        // Decimate the current population
        solver.doDecimation();
        // Update population display window
        popGraph.DisplayPopulation();
        // Diaplay information
        population.setText(solver.getPopulation().toString());        
        info.setText(solver.getStatistic().toString());
        
    }//GEN-LAST:event_btRunDecimateActionPerformed

    /**
     * Unchecking the four boxes disposes each window through its item listener, and checking them
     * again builds new ones from the current frame position and MAXWIDTH and MAXHEIGHT.
     * setSelected fires a listener only when the state changes, so a window already hidden is
     * simply rebuilt.
     */
    private void btResizeWindowsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btResizeWindowsActionPerformed
// Resize all opened windows to main application size
        // first close all windows
        btViewNoneWindowsActionPerformed(null);
        // now call "default" show them
        btViewAllWindowsActionPerformed(null);
    }//GEN-LAST:event_btResizeWindowsActionPerformed

    /**
     * setSelected fires the Custom button's listener only when it was not already selected, so the
     * direct call makes the typed size apply in either case; the null event is safe because that
     * handler never reads it.
     */
    private void txtScreenWidthFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtScreenWidthFocusLost
// Active Free window size selection, and resize screen if use leaves the edits of screen dimension        
        rbtScreenCustom.setSelected(true);
        rbtScreenCustomItemStateChanged(null);
        
    }//GEN-LAST:event_txtScreenWidthFocusLost

    private void txtScreenHeightFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtScreenHeightFocusLost
// Active Free window size selection, and resize screen if use leaves the edits of screen dimension        
        rbtScreenCustom.setSelected(true);
        rbtScreenCustomItemStateChanged(null);
    }//GEN-LAST:event_txtScreenHeightFocusLost

    /**
     * Both fields must hold integers; non-integer text throws NumberFormatException, and if only
     * the height fails, MAXWIDTH already holds the new width. The size handlers ignore the event's
     * state, so they also run when their button is deselected; the group deselects the old button
     * before the new one reports SELECTED, so the newly chosen size is the one left in the fields.
     */
    private void rbtScreenCustomItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbtScreenCustomItemStateChanged
// Set user define screen size        
        MAXWIDTH = Integer.parseInt(txtScreenWidth.getText());
        MAXHEIGHT= Integer.parseInt(txtScreenHeight.getText());
    }//GEN-LAST:event_rbtScreenCustomItemStateChanged

    private void rbt1280x768ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbt1280x768ItemStateChanged
// Set screen size        
        MAXWIDTH = 1280;
        MAXHEIGHT= 768;
    }//GEN-LAST:event_rbt1280x768ItemStateChanged

    private void rbt800x600ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbt800x600ItemStateChanged
// Set screen size        
        MAXWIDTH = 800;
        MAXHEIGHT= 600;
    }//GEN-LAST:event_rbt800x600ItemStateChanged

    private void rbt1024x728ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbt1024x728ItemStateChanged
// Set screen size        
        MAXWIDTH = 1024;
        MAXHEIGHT= 728;
    }//GEN-LAST:event_rbt1024x728ItemStateChanged

    private void rbt640x480ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rbt640x480ItemStateChanged
// Set screen size
        MAXWIDTH = 640;
        MAXHEIGHT= 480;
    }//GEN-LAST:event_rbt640x480ItemStateChanged

    /**
     * Each setSelected that changes a box fires its item listener, which disposes that window.
     */
    private void btViewNoneWindowsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btViewNoneWindowsActionPerformed
// Clear ALL Windows selection        
        chkbPopulationWindow.setSelected(false);
        chkbChildrenWindow.setSelected(false);
        chkbInformationWindow.setSelected(false);
        chkbGraphicsWindow.setSelected(false);
    
    }//GEN-LAST:event_btViewNoneWindowsActionPerformed

    private void chkbGraphicsWindowItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_chkbGraphicsWindowItemStateChanged
// Destroy Graphics Window and Built again        
        popGraph.dispose();
        // The old window is disposed on both check and uncheck, so checking always yields a fresh
        // window placed from the current frame position and MAXWIDTH/MAXHEIGHT.
        if (evt.getStateChange()==java.awt.event.ItemEvent.SELECTED)
            BuildGraphicWindow();
    }//GEN-LAST:event_chkbGraphicsWindowItemStateChanged

    /**
     * The old window is disposed on both check and uncheck. The rebuilt window is placed from the
     * current children window, whose bounds can still be read after it is disposed.
     */
    private void chkbInformationWindowItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_chkbInformationWindowItemStateChanged
// Destroy Information Window and Built again        
        info.dispose();
        if (evt.getStateChange()==java.awt.event.ItemEvent.SELECTED)
            BuildInfoWindow();        
    }//GEN-LAST:event_chkbInformationWindowItemStateChanged

    /**
     * Disposes on both check and uncheck, so checking yields a new window; the information window
     * is not moved when this one is rebuilt with another size.
     */
    private void chkbChildrenWindowItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_chkbChildrenWindowItemStateChanged
// Destroy Children Window and Built again        
        childs.dispose();
        if (evt.getStateChange()==java.awt.event.ItemEvent.SELECTED)
            BuildChildWindow();        
    }//GEN-LAST:event_chkbChildrenWindowItemStateChanged

    /**
     * Each setSelected that changes a box fires its item listener, which builds a new window of
     * that kind.
     */
    private void btViewAllWindowsActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btViewAllWindowsActionPerformed
// Select All Window        
        chkbPopulationWindow.setSelected(true);
        chkbChildrenWindow.setSelected(true);
        chkbInformationWindow.setSelected(true);
        chkbGraphicsWindow.setSelected(true);
    }//GEN-LAST:event_btViewAllWindowsActionPerformed

    /**
     * Unlike the other three, this window is disposed only on uncheck; a check always follows an
     * uncheck, so the old window is gone by then.
     */
    private void chkbPopulationWindowItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_chkbPopulationWindowItemStateChanged
// Destroy Population Window if CheckBox is NOT Selected        
        if (evt.getStateChange()==java.awt.event.ItemEvent.SELECTED)
            BuildPopulationWindow();
        else
            population.dispose();
    }//GEN-LAST:event_chkbPopulationWindowItemStateChanged

    /**
     * Disposes this frame and the four side windows instead of exiting, so the program ends only
     * once no window is displayable and no other non-daemon thread is running; an automatic run in
     * progress keeps looping until its own loop ends.
     */
    private void btCloseApplicationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCloseApplicationActionPerformed
// Close Application
        this.dispose();
        population.dispose();
        childs.dispose();
        info.dispose();
        popGraph.dispose();
    }//GEN-LAST:event_btCloseApplicationActionPerformed

    /**
     * Replaces the solver with one read from the file, then fills every class field, info area and
     * parameter control from the loaded operators, so later clicks rebuild the same types with the
     * same values. Any exception shows its text in txtProblemInfo2; the solver and any fields set
     * before the failure keep their new values.
     */
    private void loadProblemFile(String file)
    {
        try {
            // Load a population file
            txtPopFile.setText(file);
            solver = new GeneticSolver(txtPopFile.getText());
            
            // The individual's class is taken from genotype 0, so the loaded population needs at
            // least one individual.
            AbstractIndividual ind = solver.getPopulation().getGenotype(0);
            String indClass = ind.getClass().getName();
            
            txtClassIndividual.setText(indClass);
            population.setText(solver.getPopulation().toString());            
            txtProblemInfo.setText(ind.getGenomeInformation());
            txtCombineInfo.setText(solver.getCombination().toString());
            txtSelectInfo.setText(solver.getSelection().toString());
            txtMutationInfo.setText(solver.getMutation().toString());
            txtReplaceInfo.setText(solver.getReplacement().toString());
            txtDecimationInfo.setText(solver.getDecimation().toString());
            txtGraphicsInfo.setText(solver.getDisplay().toString());
            
            // The class fields get the operators' class names, which the Do buttons and Create
            // Population turn back into objects.
            txtClassSelection.setText(Utils.getClassName(solver.getSelection()));
            txtClassCombination.setText(Utils.getClassName(solver.getCombination()));
            txtClassMutation.setText(Utils.getClassName(solver.getMutation()));
            txtClassReplacement.setText(Utils.getClassName(solver.getReplacement()));
            txtClassDecimation.setText(Utils.getClassName(solver.getDecimation()));
            txtClassGraphics.setText(Utils.getClassName(solver.getDisplay()));
            // The settings those buttons read are filled from the loaded objects too. The slider
            // events rewrite the fields and the mutation, so the loaded values are put back after.
            int dimSelect = solver.getSelection().getNumIndividuals();
            if (sldDimSelect.getMaximum()<dimSelect)  sldDimSelect.setMaximum(dimSelect);
            sldDimSelect.setValue(dimSelect);
            txtDimSelect.setText(""+dimSelect);
            AbstractMutation mut = solver.getMutation();
            // The slider holds thousandths, so a loaded probability of 0.0125 becomes 13. If that
            // changes the slider, sldProbStateChanged writes 0.013 into txtProb and attaches a new
            // mutation with that ratio, which is why the exact value and the loaded object are put
            // back on the next two lines.
            sldProb.setValue((int)Math.round(mut.getProbability()*1000.0));
            txtProb.setText(""+mut.getProbability());
            solver.setMutation(mut);
            // A loaded elitism of 0.25 sets the slider to 25, and the slider's listener shows 25%
            // in its text field.
            sldElistPop.setValue((int)Math.round(solver.getReplacement().getElitismPopulationPercentage()*100.0));
            sldElistChild.setValue((int)Math.round(solver.getReplacement().getElitismChildsPercentage()*100.0));
            
            // Refreshes the three text windows from the new solver; the graph window is then
            // handed the same solver.
            childs.setText(solver.getChild().toString());
            population.setText(solver.getPopulation().toString());
            info.setText(solver.getStatistic().toString());
            
            popGraph.setGeneticSolver(solver);            
            popGraph.DisplayPopulation();
            
            // The full summary of the loaded simulation goes to the file tab's info area; the Run
            // tab's area is updated when that tab is shown.
            txtProblemInfo2.setText(solver.toString());
            
        } catch  (Exception e) {
            txtProblemInfo2.setText("ERROR Load Problem :\n"+e.toString());
        }
    }
    private void btLoadPopActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btLoadPopActionPerformed
// Load a population file and recreate the problem
        try {
            // Get FileName dialog
            java.awt.FileDialog fd = new java.awt.FileDialog(this, "Open a POPULATION FILE" ,java.awt.FileDialog.LOAD );    
            // The dialog is modal, so this call returns only after the user picks a file or
            // cancels; a null file name means cancel.
            fd.setVisible(true);
            if (fd.getFile()!=null)    
            {
                loadProblemFile(fd.getDirectory()+fd.getFile());
            } // else cancel
        } catch (Exception e) {
            txtProblemInfo2.setText("ERROR Load Problem :\n"+e.toString());
        }
    }//GEN-LAST:event_btLoadPopActionPerformed

    private void btSaveProblemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSaveProblemActionPerformed
// Save Problem Simulation
        try {
            // Get FileName dialog
            java.awt.FileDialog fd = new java.awt.FileDialog(this, "Save POPULATION in FILE" ,java.awt.FileDialog.SAVE );    
            // A null file name means cancel. Saving with no solver throws NullPointerException,
            // which the catch shows as a save error in txtProblemInfo2.
            fd.setVisible(true);
            if (fd.getFile()!=null)    
            {
                txtPopFile.setText(fd.getDirectory()+fd.getFile());
                // Save simulation information
                solver.saveSimulation(txtPopFile.getText());
                txtProblemInfo2.setText("Save Problem OK");
            } // else cancel
        } catch (Exception e) {
            txtProblemInfo2.setText("ERROR Save Problem :\n"+e.toString());
        }
    }//GEN-LAST:event_btSaveProblemActionPerformed
 
    /**
     * Fires for every slider move, including drags and setValue calls from txtDimPopFocusLost.
     */
    private void sldDimPopStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldDimPopStateChanged
// Show slider value in the dimension field        
        txtDimPop.setText(""+sldDimPop.getValue());
    }//GEN-LAST:event_sldDimPopStateChanged

    /**
     * A size above the slider's maximum raises the maximum first; a size below 2 is clamped to 2
     * and the slider listener writes 2 back into the field. Non-integer text throws
     * NumberFormatException.
     */
    private void txtDimPopFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtDimPopFocusLost
// Change and adjust slidebar position
        int dimPop = Integer.parseInt(txtDimPop.getText());
        if (sldDimPop.getMaximum()<dimPop) sldDimPop.setMaximum(dimPop);
        sldDimPop.setValue(dimPop);                        
    }//GEN-LAST:event_txtDimPopFocusLost

    /**
     * Only validates the class and shows its genome information; the solver is unchanged until
     * Create Population builds a new one from txtClassIndividual.
     */
    private void btProblemSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btProblemSelectActionPerformed
// Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Problem");
        if (fd!=null)
        {
            txtClassIndividual.setText(fd);
            Object obj = Utils.makeObject(txtClassIndividual.getText());
            if (obj instanceof AbstractIndividual)
            {
                AbstractIndividual i = (AbstractIndividual)obj;
                txtProblemInfo.setText(i.getGenomeInformation());
            }
            else
            {
                txtClassIndividual.setText("ERROR");
                txtProblemInfo.setText("ERROR ");
            }
            
        }
    }//GEN-LAST:event_btProblemSelectActionPerformed

    /**
     * Builds a new solver on each click from the current fields and sliders, so the previous
     * solver and its population are dropped. Each operator is a new object cast straight from the
     * class field, so a class of the wrong type throws ClassCastException partway through, with
     * solver already replaced. The order matters only in that the solver must exist before the
     * setters run.
     */
    private void btCreatePopulation1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCreatePopulation1ActionPerformed
        // Create Population
        AbstractIndividual i = (AbstractIndividual) Utils.makeObject(txtClassIndividual.getText());

        // Declared with the simple type so either choice fits; assigning a MultiPopulation here
        // compiles only because it is a subtype of SimplesPopulation.
        SimplesPopulation pop;
        
        if (rbtSimplesPop.isSelected())
            pop = new SimplesPopulation();            
        else 
            pop = new MultiPopulation();            

        // The size comes from the text field, not the slider; txtDimPopFocusLost keeps the two
        // equal once the field has lost focus.
        int dimPop = Integer.parseInt(txtDimPop.getText());
        solver = new GeneticSolver(dimPop, i, pop);
        
        // Create all main Simulation types
        AbstractSelection select   = (AbstractSelection)    Utils.makeObject(txtClassSelection.getText());
        // The selection size comes from the slider here, whereas btDoSelection and
        // btSelectionSelect read txtDimSelect; txtDimSelectFocusLost keeps them equal.
        select.setNumIndividuals(sldDimSelect.getValue());
        solver.setSelection(select);
        
        AbstractCombination comb = (AbstractCombination)    Utils.makeObject(txtClassCombination.getText());
        solver.setCombination(comb);
        
        AbstractMutation mut = (AbstractMutation)    Utils.makeObject(txtClassMutation.getText());
        mut.setProbability(Double.valueOf(txtProb.getText()));
        solver.setMutation(mut);
        
        AbstractReplacement replace  = (AbstractReplacement)    Utils.makeObject(txtClassReplacement.getText());
        // Slider percentages become fractions: 10 becomes 0.10 and 0 becomes 0.0.
        replace.setElitismPopulationPercentage(sldElistPop.getValue()/100.0);
        replace.setElitismChildsPercentage(sldElistChild.getValue()/100.0);
        solver.setReplacement(replace);
        
        AbstractDecimation decimate  = (AbstractDecimation)    Utils.makeObject(txtClassDecimation.getText());
        solver.setDecimation(decimate);
        
        // The display is attached to the solver, but txtGraphicsInfo is left as it was.
        AbstractDisplay display  = (AbstractDisplay)    Utils.makeObject(txtClassGraphics.getText());
        solver.setDisplay(display);
        
        population.setText(solver.getPopulation().toString());            
        txtProblemInfo.setText(i.getGenomeInformation());
        txtCombineInfo.setText(comb.toString());
        txtSelectInfo.setText(select.toString());
        txtMutationInfo.setText(mut.toString());
        txtReplaceInfo.setText(replace.toString());
        txtDecimationInfo.setText(decimate.toString());
        
        childs.setText(solver.getChild().toString());
        population.setText(solver.getPopulation().toString());
        info.setText(solver.getStatistic().toString());

        // The graph window must get the new solver, or it would keep drawing the old one.
        popGraph.setGeneticSolver(solver);            
        popGraph.DisplayPopulation();
    }//GEN-LAST:event_btCreatePopulation1ActionPerformed

    /**
     * Fires for every slider move, including setValue calls from txtDimSelectFocusLost and
     * loadProblemFile.
     */
    private void sldDimSelectStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldDimSelectStateChanged
        txtDimSelect.setText(""+sldDimSelect.getValue());
    }//GEN-LAST:event_sldDimSelectStateChanged

    /**
     * A size above the maximum raises it first, a size below 2 is clamped by the slider and
     * written back by its listener, and non-integer text throws NumberFormatException. A new
     * selection object is built on each focus loss.
     */
    private void txtDimSelectFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtDimSelectFocusLost
        int dimSelect = Integer.parseInt(txtDimSelect.getText());
        if (sldDimSelect.getMaximum()<dimSelect)  sldDimSelect.setMaximum(dimSelect);
        sldDimSelect.setValue(dimSelect);
        
        AbstractSelection s = (AbstractSelection)Utils.makeObject(txtClassSelection.getText());
        s.setNumIndividuals(dimSelect);
        // Before any population the value stays in the field and slider for Create Population.
        if (solver!=null) solver.setSelection(s);
    }//GEN-LAST:event_txtDimSelectFocusLost

    /**
     * Builds a new selection from the class field with the size in txtDimSelect, attaches it, runs
     * the step and shows the result in the children window; it needs a solver.
     */
    private void btDoSelectionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btDoSelectionActionPerformed
        // do Selection
        AbstractSelection s = (AbstractSelection)Utils.makeObject(txtClassSelection.getText());
        int dimSelect = Integer.parseInt(txtDimSelect.getText());
        s.setNumIndividuals(dimSelect);
        solver.setSelection(s);
        txtSelectInfo.setText(s.toString());

        solver.doSelection();
        childs.setText(solver.getChild().toString());
    }//GEN-LAST:event_btDoSelectionActionPerformed

    private void btSelectionSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSelectionSelectActionPerformed
        // Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Select");
        if (fd!=null)
        {
            txtClassSelection.setText(fd);
            Object obj = Utils.makeObject(txtClassSelection.getText());
            // The object is tested before any cast, so a class of another type shows ERROR instead
            // of throwing.
            if (obj instanceof AbstractSelection)
            {
                AbstractSelection s = (AbstractSelection)obj;
                // The object is new, so the current dimension from txtDimSelect is applied before
                // it is attached.
                s.setNumIndividuals(Integer.parseInt(txtDimSelect.getText()));
                if (solver!=null) solver.setSelection(s);
                txtSelectInfo.setText(s.toString());                
            }
            else
            {
                txtSelectInfo.setText("ERROR");
                txtClassSelection.setText("ERROR");
            }
        }        
    }//GEN-LAST:event_btSelectionSelectActionPerformed

    /**
     * Builds a new combination from the class field, attaches it and runs it on the children; it
     * needs a solver.
     */
    private void btCombineActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCombineActionPerformed
        // do Combination
        AbstractCombination c = (AbstractCombination)Utils.makeObject(txtClassCombination.getText());
        solver.setCombination(c);
        solver.doCombination();
        txtCombineInfo.setText(c.toString());
        childs.setText(solver.getChild().toString());
    }//GEN-LAST:event_btCombineActionPerformed

    private void txtClassCombinationActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtClassCombinationActionPerformed
    }//GEN-LAST:event_txtClassCombinationActionPerformed

    private void btCombineSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCombineSelectActionPerformed
        // Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Combine");
        if (fd!=null)
        {
            txtClassCombination.setText(fd);
            Object obj = Utils.makeObject(txtClassCombination.getText());
            // The object is tested before any cast, so a class of another type shows ERROR instead
            // of throwing.
            if (obj instanceof AbstractCombination)
            {
                AbstractCombination c = (AbstractCombination)obj;
                if (solver!=null) solver.setCombination(c);
                txtCombineInfo.setText(c.toString());                
            }
            else
            {
                txtCombineInfo.setText("ERROR");
                txtClassCombination.setText("ERROR");
            }
        }        
    }//GEN-LAST:event_btCombineSelectActionPerformed

    /**
     * Turns thousandths into a ratio: 100 gives 0.1 and 12 gives 0.012. The ratio is read back
     * from the text it just wrote, and every movement, drags included, builds and attaches a new
     * mutation object.
     */
    private void sldProbStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldProbStateChanged
        double prob = sldProb.getValue() / 1000.0;
        txtProb.setText(""+prob);

        AbstractMutation mut = (AbstractMutation)Utils.makeObject(txtClassMutation.getText());
        mut.setProbability(Double.valueOf(txtProb.getText()));
        // Before any population the ratio stays in the field for Create Population.
        if (solver!=null) solver.setMutation(mut);
    }//GEN-LAST:event_sldProbStateChanged

    /**
     * Applies the ratio in txtProb to a new mutation of the class in txtClassMutation, then
     * mutates the children; it needs a solver.
     */
    private void btMutateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btMutateActionPerformed
        AbstractMutation mut = (AbstractMutation)Utils.makeObject(txtClassMutation.getText());
        mut.setProbability(Double.valueOf(txtProb.getText()));
        solver.setMutation(mut);
        solver.doMutation();
        txtMutationInfo.setText(mut.toString());
        childs.setText(solver.getChild().toString());
    }//GEN-LAST:event_btMutateActionPerformed

    private void btMutationSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btMutationSelectActionPerformed
        // Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Mutate");
        if (fd!=null)
        {
            txtClassMutation.setText(fd);
            Object obj = Utils.makeObject(txtClassMutation.getText());
            // The object is tested before any cast, so a class of another type shows ERROR instead
            // of throwing.
            if (obj instanceof AbstractMutation)
            {
                AbstractMutation mut = (AbstractMutation)obj;
                mut.setProbability(Double.valueOf(txtProb.getText()));
                if (solver!=null) solver.setMutation(mut);
                txtMutationInfo.setText(mut.toString());                
            }
            else
            {
                txtMutationInfo.setText("ERROR");
                txtClassMutation.setText("ERROR");
            }
        }        
    }//GEN-LAST:event_btMutationSelectActionPerformed

    /**
     * The mutation first gets the exact typed ratio, then the slider gets it truncated to
     * thousandths. Typing 0.0125 sets 12; if that changes the slider, its listener writes 0.012
     * and attaches a mutation with 0.012, which replaces the exact value. A ratio above 1 is
     * clamped to 1000 by the slider, and its listener then writes 1.0.
     */
    private void txtProbFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtProbFocusLost
        AbstractMutation mut = (AbstractMutation)Utils.makeObject(txtClassMutation.getText());
        mut.setProbability(Double.valueOf(txtProb.getText()));
        if (solver!=null) solver.setMutation(mut);
        int value = (int)(Double.valueOf(txtProb.getText())*1000.0);
        sldProb.setValue(value);
    }//GEN-LAST:event_txtProbFocusLost

    /**
     * Builds a new replacement with both elitism fractions from the sliders, attaches it and runs
     * it; the children and population windows are refreshed, the graph is not. It needs a solver.
     */
    private void btReplaceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btReplaceActionPerformed
        // do Replacement
        AbstractReplacement replace = (AbstractReplacement)Utils.makeObject(txtClassReplacement.getText());
        replace.setElitismPopulationPercentage(sldElistPop.getValue()/100.0);
        replace.setElitismChildsPercentage(sldElistChild.getValue()/100.0);
        solver.setReplacement(replace);
        solver.doReplacement();
        childs.setText(solver.getChild().toString());
        population.setText(solver.getPopulation().toString());
        txtReplaceInfo.setText(replace.toString());
    }//GEN-LAST:event_btReplaceActionPerformed

    private void btReplaceSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btReplaceSelectActionPerformed
        // Selects a Class from a file
        String fd=FileManager.OpenFileGA(this, "Replace");
        if (fd!=null)
        {
            txtClassReplacement.setText(fd);
            Object obj = Utils.makeObject(txtClassReplacement.getText());
            // The object is tested before any cast, so a class of another type shows ERROR instead
            // of throwing.
            if (obj instanceof AbstractReplacement)
            {
                AbstractReplacement replace = (AbstractReplacement)obj;
                replace.setElitismPopulationPercentage(sldElistPop.getValue()/100.0);
                replace.setElitismChildsPercentage(sldElistChild.getValue()/100.0);
                if (solver!=null) solver.setReplacement(replace);
                txtReplaceInfo.setText(replace.toString());                
            }
            else
            {
                txtReplaceInfo.setText("ERROR");
                txtClassReplacement.setText("ERROR");
            }
        }                
    }//GEN-LAST:event_btReplaceSelectActionPerformed

    /**
     * Fires on every move and on setValue from loadProblemFile; the value is a whole percent from
     * 0 to 99.
     */
    private void sldElistPopStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldElistPopStateChanged
        txtElistPop.setText(sldElistPop.getValue()+"%");
    }//GEN-LAST:event_sldElistPopStateChanged

    /**
     * Fires on every move and on setValue from loadProblemFile; the value is a whole percent from
     * 0 to 99.
     */
    private void sldElistChildStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldElistChildStateChanged
        txtElistChild.setText(sldElistChild.getValue()+"%");
    }//GEN-LAST:event_sldElistChildStateChanged

    /**
     * Fires on every move and on setValue from txtNumRunsKeyPressed; run() reads the field, not
     * the slider.
     */
    private void sldNumRunsStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldNumRunsStateChanged
        txtNumRuns.setText(""+sldNumRuns.getValue());
    }//GEN-LAST:event_sldNumRunsStateChanged

    /**
     * The button's label and the autoExecute field change together, so the label always tells
     * which branch the next click takes.
     */
    private void btRunActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRunActionPerformed
        if (autoExecute==null)
        {  
            // Runs the problem automatic
            btRun.setText("Stop"); // Change button label
            // The new thread runs this frame's run method and is stored before start, so run sees
            // itself in autoExecute on its first check.
            autoExecute = new Thread(this); // Create a new execution thread
            autoExecute.start(); // Start auto execution
        }
        else
        {
            // Stop autoExecuting
            // First make sure threads ends!
            autoExecute = null;  

            // reseset automatic execution button label
            btRun.setText("Run");
            
            // Hide progress Bar and Set current problem values    
            pbRun.setVisible(false);
            // Refreshes the children window, which the run loop does not update; this needs a
            // solver, which a started run has unless it was started without one.
            childs.setText(solver.getChild().toString());
            population.setText(solver.getPopulation().toString());
            info.setText(solver.getStatistic().toString());            
        }
    }//GEN-LAST:event_btRunActionPerformed

    /**
     * The Run-tab step buttons use the operators already attached to the solver, not the class
     * fields, so they repeat the last applied settings; each needs a solver.
     */
    private void btRunSelectActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRunSelectActionPerformed
        solver.doSelection();
        childs.setText(solver.getChild().toString());
    }//GEN-LAST:event_btRunSelectActionPerformed

    private void btRunCombineActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRunCombineActionPerformed
        // Combines with the attached combination and shows the resulting children.
        solver.doCombination();
        childs.setText(solver.getChild().toString()); 
    }//GEN-LAST:event_btRunCombineActionPerformed

    private void btRunMutateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRunMutateActionPerformed
        // Mutates with the attached mutation and its current ratio and shows the children.
        solver.doMutation();
        childs.setText(solver.getChild().toString());
    }//GEN-LAST:event_btRunMutateActionPerformed

    private void btRunReplaceActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRunReplaceActionPerformed
        // Replaces with the attached replacement and its elitism settings; the graph and both text
        // windows are refreshed, the statistics are not.
        solver.doReplacement();
        // Update population display window
        popGraph.DisplayPopulation();
        
        childs.setText(solver.getChild().toString());
        population.setText(solver.getPopulation().toString());
        
    }//GEN-LAST:event_btRunReplaceActionPerformed

    private void btCreatePopulationRunActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCreatePopulationRunActionPerformed
        // Reuses the Simulation tab's handler, so the new population takes its settings from the
        // fields on the other tabs; the summary is then shown on the Run tab.
        btCreatePopulation1ActionPerformed(evt);
        txtGAInfo.setText(solver.toString());
    }//GEN-LAST:event_btCreatePopulationRunActionPerformed

    /**
     * Without a solver the area keeps its last text, which is empty before the first population.
     */
    private void pnRunComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_pnRunComponentShown
        if (solver!=null) txtGAInfo.setText(solver.toString());
    }//GEN-LAST:event_pnRunComponentShown


 
    private javax.swing.JTabbedPane Params;
    private javax.swing.JToggleButton btCloseApplication;
    private javax.swing.JButton btCombine;
    private javax.swing.JButton btCombineSelect;
    private javax.swing.JButton btCreatePopulation1;
    private javax.swing.JButton btCreatePopulationRun;
    private javax.swing.JButton btDecimate;
    private javax.swing.JButton btDecimateSelec;
    private javax.swing.JButton btDisplayPopulation;
    private javax.swing.JButton btDoSelection;
    private javax.swing.ButtonGroup btGraphicsPopulationType;
    private javax.swing.ButtonGroup btGroup_SreenZize;
    private javax.swing.ButtonGroup btGroup_TypePop;
    private javax.swing.JButton btLoadPop;
    private javax.swing.JButton btMutate;
    private javax.swing.JButton btMutationSelect;
    private javax.swing.JButton btProblemGraphicsSelect;
    private javax.swing.JButton btProblemSelect;
    private javax.swing.JButton btReplace;
    private javax.swing.JButton btReplaceSelect;
    private javax.swing.JButton btRun;
    private javax.swing.JButton btRunCombine;
    private javax.swing.JButton btRunDecimate;
    private javax.swing.JButton btRunMutate;
    private javax.swing.JButton btRunReplace;
    private javax.swing.JButton btRunSelect;
    private javax.swing.JButton btSaveProblem;
    private javax.swing.JButton btSelectionSelect;
    private javax.swing.JButton btViewAllWindows;
    private javax.swing.JButton btViewNoneWindows;
    private javax.swing.JCheckBox chkbChildrenWindow;
    private javax.swing.JCheckBox chkbGraphicsWindow;
    private javax.swing.JCheckBox chkbInformationWindow;
    private javax.swing.JCheckBox chkbPopulationWindow;
    private javax.swing.JButton btResizeWindows;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JScrollPane jScrollPane9;
    private javax.swing.JSpinner jSpinner1;
    /**
     * Drawn over sldNumRuns while a run is active; its value is the number of generations
     * finished.
     */
    private javax.swing.JProgressBar pbRun;
    private javax.swing.JPanel pnAbout;
    private javax.swing.JPanel pnComb;
    private javax.swing.JPanel pnDecimation;
    private javax.swing.JPanel pnFilePop;
    private javax.swing.JPanel pnMutate;
    private javax.swing.JPanel pnNewPop;
    private javax.swing.JPanel pnPopGraphics;
    private javax.swing.JTabbedPane pnPopulation;
    private javax.swing.JTabbedPane pnProgram;
    private javax.swing.JPanel pnReplace;
    private javax.swing.JPanel pnRun;
    private javax.swing.JPanel pnSel;
    private javax.swing.JPanel pnSreenSize;
    private javax.swing.JPanel pnVewWindow;
    private javax.swing.JPanel pnWindow;
    private javax.swing.JRadioButton rbt1024x728;
    private javax.swing.JRadioButton rbt1280x768;
    private javax.swing.JRadioButton rbt640x480;
    private javax.swing.JRadioButton rbt800x600;
    private javax.swing.JRadioButton rbtMultiPop;
    private javax.swing.JRadioButton rbtScreenCustom;
    private javax.swing.JRadioButton rbtSimplesPop;
    private javax.swing.JSlider sldDimPop;
    private javax.swing.JSlider sldDimSelect;
    private javax.swing.JSlider sldElistChild;
    private javax.swing.JSlider sldElistPop;
    /**
     * Paired with txtNumRuns through sldNumRunsStateChanged and txtNumRunsKeyPressed.
     */
    private javax.swing.JSlider sldNumRuns;
    /**
     * Holds the mutation ratio in thousandths; txtProb holds the same value as a decimal.
     */
    private javax.swing.JSlider sldProb;
    private javax.swing.JTextField txtClassCombination;
    private javax.swing.JTextField txtClassDecimation;
    private javax.swing.JTextField txtClassGraphics;
    private javax.swing.JTextField txtClassIndividual;
    private javax.swing.JTextField txtClassMutation;
    private javax.swing.JTextField txtClassReplacement;
    private javax.swing.JTextField txtClassSelection;
    private javax.swing.JTextArea txtCombineInfo;
    private javax.swing.JTextArea txtDecimationInfo;
    private javax.swing.JTextField txtDimPop;
    private javax.swing.JTextField txtDimSelect;
    private javax.swing.JTextField txtElistChild;
    private javax.swing.JTextField txtElistPop;
    private javax.swing.JTextArea txtGAInfo;
    private javax.swing.JTextArea txtGraphicsInfo;
    private javax.swing.JTextArea txtMutationInfo;
    /**
     * Read once by run() at the start of each automatic run.
     */
    private javax.swing.JTextField txtNumRuns;
    private javax.swing.JTextField txtPopFile;
    /**
     * Parsed with Double.valueOf by every mutation handler, so text that is not a number throws
     * NumberFormatException there.
     */
    private javax.swing.JTextField txtProb;
    private javax.swing.JTextArea txtProblemInfo;
    private javax.swing.JTextArea txtProblemInfo1;
    private javax.swing.JTextArea txtProblemInfo2;
    private javax.swing.JTextArea txtReplaceInfo;
    private javax.swing.JTextField txtScreenHeight;
    private javax.swing.JTextField txtScreenWidth;
    private javax.swing.JTextArea txtSelectInfo;
    // End of variables declaration//GEN-END:variables

}
