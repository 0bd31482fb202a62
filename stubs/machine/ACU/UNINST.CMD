rm -rf CPQUTILS/ACU
echo "Array Configuration Utility uninstalled"
