// Stand-in for the BPEL engine's API: the base of a compiled process class; init() applies when the engine creates it.
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELProcessBlock;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public abstract class BaseCubeProcess implements ICubeProcess {
    private static final DocumentBuilderFactory DOM = DocumentBuilderFactory.newInstance();
    static {
        DOM.setNamespaceAware(true);
    }

    /** The process block of each method's map, by operation. */
    protected final Map<String, BPELProcessBlock> mMethods = new HashMap<>();
    private int flavor;
    private String compilerVersion;

    protected BaseCubeProcess() {
        init();
    }

    protected void init() {
    }

    protected void setFlavor(int flavor) {
        this.flavor = flavor;
    }

    protected void setCompilerVersion(String compilerVersion) {
        this.compilerVersion = compilerVersion;
    }

    public abstract void initRootScope(IScope scope, ICubeContext context) throws CubeException;

    protected abstract void buildMaps(ICubeContext context) throws CubeException;

    /** Parses the text into a document of its own, whose element it returns. */
    public static Element getCachedDOMElement(String xml) throws CubeException {
        try {
            return DOM.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (Exception e) {
            throw new CubeException("not XML: " + e.getMessage());
        }
    }
}
