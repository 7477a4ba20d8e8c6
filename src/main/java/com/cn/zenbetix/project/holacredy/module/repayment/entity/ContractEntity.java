/*
 * Carries a list of contract entries, an optional invoice object, an invoice flag and a timestamp.
 * All three classes are mutable beans whose fields stay at their defaults (false or null) until
 * set. All three implement Serializable, so the whole object graph can be serialized.
 */
package com.cn.zenbetix.project.holacredy.module.repayment.entity;

import java.io.Serializable;
import java.util.List;

public class ContractEntity implements Serializable {

    /**
     * The getter is isHasInvoice, so the bean property is hasInvoice. Nothing here keeps this flag
     * in step with whether invoiceData is null, so each holds only what its own setter received.
     */
    private boolean hasInvoice;
    private InvoiceDataBean invoiceData;
    private String timestamp;
    /**
     * Stored and returned by reference with no copy, and null until setContractArray is called.
     */
    private List<ContractArrayBean> contractArray;

    public List<ContractArrayBean> getContractArray() {
        return contractArray;
    }

    public boolean isHasInvoice() {
        return hasInvoice;
    }

    public InvoiceDataBean getInvoiceData() {
        return invoiceData;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setContractArray(List<ContractArrayBean> contractArray) {
        this.contractArray = contractArray;
    }

    public void setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public void setInvoiceData(InvoiceDataBean invoiceData) {
        this.invoiceData = invoiceData;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    /**
     * Each entry holds three Strings that are stored and returned unchanged; nothing here parses
     * or validates url.
     */
    public static class ContractArrayBean implements Serializable {

        private String contractName;
        private String contractNo;
        private String url;

        public String getContractName() {
            return contractName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getUrl() {
            return url;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Invoice data. Like ContractArrayBean, it is Serializable so a ContractEntity whose
     * invoiceData is non-null can be serialized.
     */
    public static class InvoiceDataBean implements Serializable {

        /**
         * Both values are null until set, so a non-null invoiceData can still have a null name or
         * url.
         */
        private String invoiceName;
        private String invoiceUrl;

        public String getInvoiceName() {
            return invoiceName;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceName(String invoiceName) {
            this.invoiceName = invoiceName;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }
    }
}
